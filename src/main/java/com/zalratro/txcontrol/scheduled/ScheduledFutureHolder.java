/*
 * Lombok-generated mutable holder pairing a ScheduledFuture with its Runnable class and a corn
 * string.
 */
package com.zalratro.txcontrol.scheduled;

import java.util.concurrent.ScheduledFuture;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ScheduledFutureHolder {
    private ScheduledFuture<?> scheduledFuture;
    private Class<? extends Runnable> runnableClass;
    private String corn;


}
