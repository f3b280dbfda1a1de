/*
 * Spring event that holds the per-transaction state passed between internal components. That state
 * is the current action, the transaction, the aggregate buffer, the periphery request and
 * response, the parsed request, the services to run, the reversal requests and their TpMaps, and
 * the responses grouped by step. Only the responses map starts initialized, as a LinkedHashMap, so
 * steps read back in the order they were added. The lists stay null until set.
 */
package com.zalratro.txcontrol.adapter.event;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;
import com.zalratro.txcontrol.buffer.node.Service;
import com.zalratro.txcontrol.buffer.vo.TpMap;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.jpa.transaction.TransactionCase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.ApplicationEvent;

/**
 * 用在內部唯一使用物件log呼叫
 * 
 */
@Slf4j
@Getter
@Setter
@ToString
public abstract class SysEventCase<T> extends ApplicationEvent {

	/**
	 * 紀錄目前容器狀態，如
	 *  TRADE_FORWARD: 往下游發送交易狀態
	 */
	private EventAction eventAction;
	/**
	 * 本次交易的transaction
	 */
	private TransactionCase baseTransaction;
	/**
	 * 本次交易將使用到的buffer
	 */
	private AggregateBuffer aggregateBuffer;
	/**
	 * 外部進件
	 */
	private PeripheryRequest peripheryRequest;
	/**
	 * 外部進件回
	 */
	private PeripheryResponse peripheryResponse;
	/**
	 * 外部進件
	 */
	private RequestCase requestCase;
	/**
	 * Aggregate去run 的service
	 */
	private List<Service> services;
	/**
	 * 紀錄反補帳交易使用
	 */
    private List<RequestSvcCase> requestCaseReverses;
    /**
     * 反補帳使用的tpMap
     */
    private List<TpMap> tpMapsReverses;

	/**
	 * 紀錄由那個step產生那些Response
	 */
	private Map<String, List<ResponseCase>> responseCasesMap = new LinkedHashMap<>();

	/**
	 * Sets only the event source; every other field must be filled through the Lombok setters.
	 */
	public SysEventCase(T source) {
		super(source);
	}

	/**
	 * Returns true only when the action is TRADE_FORWARD; a null action gives false.
	 */
	public boolean isTRADE_FORWARD() {
		return this.eventAction==EventAction.TRADE_FORWARD;
	}
}
