/*
 * Event object that bundles an incoming periphery request with its base transaction and an event
 * action. The request goes to the parent constructor as the event source and is also stored
 * through setPeripheryRequest, so both the source and the request getter hold it.
 */
package com.zalratro.txcontrol.adapter.event.sys.evt;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.txcontrol.adapter.event.SysEventCase;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.jpa.transaction.TransactionCase;

import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * The class provides entity structure for the data package : first event.
 */
@Slf4j
@ToString
public class Sys1stEvents extends SysEventCase {

    // ~ Constructors ================================================================================================================================

    public Sys1stEvents(PeripheryRequest source, TransactionCase baseTransaction, EventAction eventAction) {
        super(source);
        this.setBaseTransaction(baseTransaction);
        this.setEventAction(eventAction);
        this.setPeripheryRequest(source);
    }
}
