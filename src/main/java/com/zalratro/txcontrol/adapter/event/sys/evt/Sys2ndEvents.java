/*
 * Event that carries a periphery request together with its request case, the response cases
 * grouped by key, the aggregate buffer, the base transaction, the event action and the gRPC stream
 * observer for answering the caller. The constructor fills the inherited fields through setters
 * and derives apiName from the request's transaction code, so the event is fully populated once
 * built.
 */
package com.zalratro.txcontrol.adapter.event.sys.evt;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.event.SysEventCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.jpa.transaction.TransactionCase;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * The class provides entity structure for the data package : second event.
 */
@Slf4j
@Getter
@Setter
@ToString
public class Sys2ndEvents extends SysEventCase {

  // ~ Instance variables ==========================================================================================================================
  private String apiName;
  /**
   * Starts as an empty mutable list rather than null, so callers can add to it without a null
   * check; the constructor does not fill it.
   */
  private List<String> serviceRName = new ArrayList<>();
  private StreamObserver<PeripheryResponse> responseObserver;
  // ~ Constructors ================================================================================================================================

  public Sys2ndEvents(PeripheryRequest source, RequestCase requestCase,
      Map<String, List<ResponseCase>> responseMap, AggregateBuffer aggregateBuffer,
      TransactionCase baseTransaction, StreamObserver<PeripheryResponse> responseObserver,
      EventAction eventAction) {
    super(source);
    this.setEventAction(eventAction);
    this.setPeripheryRequest(source);
    this.setRequestCase(requestCase);
    this.setResponseCasesMap(responseMap);
    this.setAggregateBuffer(aggregateBuffer);
    this.setBaseTransaction(baseTransaction);
    // Must stay after setPeripheryRequest, because it reads the request back through the getter
    // and takes the transaction code from the payload header.
    this.apiName = this.getPeripheryRequest().getPayload().getPyheader().getTxCode();
    this.responseObserver = responseObserver;
  }
}
