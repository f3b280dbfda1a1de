/*
 * Prototype-scoped Lombok bean holding a name and an ExcutStatus that starts as SUCCESS until set
 * otherwise.
 */
package com.zalratro.txcontrol.dto.vo;

import com.zalratro.txcontrol.eum.ExcutStatus;

import lombok.Data;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Data
@Component
@Scope("prototype")
public class BatchResult {

    private String name;
    private ExcutStatus excutStatus = ExcutStatus.SUCCESS;

}
