/*
 * Service-side request bean that adds a RequestLabel to what RequestBaseSvc provides, with
 * equality and toString covering superclass fields.
 */
package com.zalratro.txcontrol.adapter.in.sys;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.in.RequestBaseSvc;
import com.zalratro.txcontrol.adapter.in.RequestLabel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.stereotype.Component;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true, doNotUseGetters = true)
@ToString(callSuper = true)
@Component("REQUEST.SVC.NONDATA.I")
public class RequestSvcNonData extends RequestBaseSvc implements RequestSvcCase {

    /**
     * This field has no initializer, so it stays null until a setter or data binding fills it.
     */
    private RequestLabel label;

}
