/*
 * Spring singleton component holding one String-keyed HashMap of ScheduledFutureHolder entries, so
 * all users of the bean share that map; Lombok supplies the accessors, equality and toString.
 */
package com.zalratro.txcontrol.scheduled;

import java.util.HashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Slf4j
@Component
@NoArgsConstructor
public class ScheduledFutureHolderPack {
    private HashMap<String, ScheduledFutureHolder> scheduleMap = new HashMap<String, ScheduledFutureHolder>();

}
