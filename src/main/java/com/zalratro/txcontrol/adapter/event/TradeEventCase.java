/*
 * Spring event carrying one trade request to a listener such as BatchListenerCase. That listener
 * reads the request, observer, request case, buffer, transaction and callback from here, and
 * appends error responses to responseCases. The constructor sets only the source and buffer. Every
 * other field must be set before a listener needs it; responseCases alone starts as an empty
 * ArrayList.
 */
package com.zalratro.txcontrol.adapter.event;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;
import com.zalratro.txcontrol.jpa.transaction.TransactionCase;
import com.zalratro.txcontrol.util.callback.CallbackService;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.ApplicationEvent;

/**
 * 用在trade發送制定的command及call對應的tradeListener
 * 繼承者必須將此訊息，變成自己需要的資料
 * 
 */

@Slf4j
@Getter
@Setter
@ToString
@SuppressWarnings("serial")
public abstract class TradeEventCase<T> extends ApplicationEvent {

	private PeripheryRequest peripheryRequest;

	private StreamObserver<PeripheryResponse> responseObserver;

	/**
	 * BatchListenerCase uses this as the source for an Error_O label, so it must be set before
	 * failures occur.
	 */
	private RequestCase apiRequestCase;

	private AggregateBuffer aggregateBuffer;

	/**
	 * 紀錄本次交易產生的ResponseCase
	 */
	private List<ResponseCase> responseCases = new ArrayList<ResponseCase>();

	/**
	 * 用於Batch或Async後的Callback
	 */
	private CallbackService callbackService;

	/**
	 * 本次交易使用的transaction
	 */
	private TransactionCase transactionCase;

	/**
	 * The source goes to ApplicationEvent, which rejects null.
	 */
	public TradeEventCase(T source, AggregateBuffer aggregateBuffer) {
		super(source);
		this.aggregateBuffer = aggregateBuffer;
	}

}
