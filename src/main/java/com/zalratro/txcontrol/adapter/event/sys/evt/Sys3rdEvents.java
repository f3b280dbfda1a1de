/*
 * Event that carries a request, its response cases grouped by service name, the aggregate buffer,
 * the base transaction and an event action into Sys3rdEventLsnr, which handles it when the action
 * is TOTA_PROC. The two lists start empty; that listener fills them with one text map and one byte
 * map per message, in the same order, and then sets the action to REPLY.
 */
package com.zalratro.txcontrol.adapter.event.sys.evt;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.event.SysEventCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.jpa.transaction.TransactionCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * The class provides entity structure for the data package : third event.
 */
@Slf4j
@Getter
@Setter
@ToString
public class Sys3rdEvents extends SysEventCase {

  // ~ Instance variables ==========================================================================================================================
  private List<Map<String, String>> responeTexts = new ArrayList<>();
  /**
   * Parallel to responeTexts: entry i of both lists holds the same message under the same key,
   * once as text and once as bytes.
   */
  private List<Map<String, byte[]>> responeBytes = new ArrayList<>();

  // ~ Constructors ================================================================================================================================
  public Sys3rdEvents(PeripheryRequest source, RequestCase requestCase,
      Map<String, List<ResponseCase>> responseCases, AggregateBuffer aggregateBuffer,
      TransactionCase baseTransaction, EventAction eventAction) {
    super(source);
    this.setPeripheryRequest(source);
    this.setRequestCase(requestCase);
    this.setResponseCasesMap(responseCases);
    this.setAggregateBuffer(aggregateBuffer);
    this.setBaseTransaction(baseTransaction);
    this.setEventAction(eventAction);
  }
}
