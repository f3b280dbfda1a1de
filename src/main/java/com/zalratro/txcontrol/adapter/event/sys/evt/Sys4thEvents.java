/*
 * Event that carries already formatted reply messages as text and byte lists, together with the
 * request and its case, the aggregate buffer, the base transaction, the event action, a periphery
 * response and the stream observer through which a reply can be sent. Unlike Sys3rdEvents, it
 * receives its message lists from whoever creates it instead of having them filled later.
 */
package com.zalratro.txcontrol.adapter.event.sys.evt;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.txcontrol.adapter.RequestCase;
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
 * The class provides entity structure for the data package : fourth event.
 */
@Slf4j
@Getter
@Setter
@ToString
public class Sys4thEvents extends SysEventCase {

  // ~ Instance variables ==========================================================================================================================
  private List<Map<String, String>> responeTexts = new ArrayList<>();
  /**
   * The empty initial lists are replaced in the constructor by the lists passed in, so the event
   * shares those list objects with its creator rather than holding copies.
   */
  private List<Map<String, byte[]>> responeBytes = new ArrayList<>();
  /**
   * Named differently from the constructor parameter; the Lombok accessors are
   * getResponseStreamObserver and setResponseStreamObserver.
   */
  private StreamObserver<PeripheryResponse> responseStreamObserver;

  // ~ Constructors ================================================================================================================================
  public Sys4thEvents(PeripheryRequest source, RequestCase requestCase,
      AggregateBuffer aggregateBuffer, List<Map<String, String>> responeTexts,
      List<Map<String, byte[]>> responeBytes, TransactionCase baseTransaction,
      EventAction eventAction, PeripheryResponse peripheryResponse,
      StreamObserver<PeripheryResponse> responseObserver) {
    super(source);
    this.setPeripheryRequest(source);
    this.setRequestCase(requestCase);
    this.setAggregateBuffer(aggregateBuffer);
    this.setResponeTexts(responeTexts);
    this.setResponeBytes(responeBytes);
    this.setBaseTransaction(baseTransaction);
    this.setEventAction(eventAction);
    this.setPeripheryResponse(peripheryResponse);
    this.setResponseStreamObserver(responseObserver);
  }
}
