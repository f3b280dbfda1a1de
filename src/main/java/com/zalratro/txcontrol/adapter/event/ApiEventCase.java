/*
 * Spring application event that carries one incoming periphery gRPC request together with its
 * aggregate buffer and a map of response cases grouped by a string key. Lombok generates the
 * getters, setters and toString. The constructor fills every field except the response observer,
 * which stays null until set through its setter.
 */
package com.zalratro.txcontrol.adapter.event;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;

import io.grpc.stub.StreamObserver;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.ApplicationEvent;

/**
 * 用在外部交易log呼叫
 * 
 */
@Slf4j
@Getter
@Setter
@ToString
public abstract class ApiEventCase<T> extends ApplicationEvent {

	private PeripheryRequest peripheryRequest;

	private AggregateBuffer aggregateBuffer;

	private Map<String, List<ResponseCase>> responseCasesMap;

	/**
	 * Not set by the constructor, so code that replies on the stream must call setResponseObserver
	 * first.
	 */
	private StreamObserver<PeripheryResponse> responseObserver;

	/**
	 * The source goes to ApplicationEvent, which rejects a null source with
	 * IllegalArgumentException.
	 */
	public ApiEventCase(T source, PeripheryRequest peripheryRequest, AggregateBuffer aggregateBuffer,
			Map<String, List<ResponseCase>> responseCasesMap) {
		super(source);
		this.peripheryRequest = peripheryRequest;
		this.aggregateBuffer = aggregateBuffer;
		this.responseCasesMap = responseCasesMap;
	}

}
