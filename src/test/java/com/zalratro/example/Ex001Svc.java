/*
 * Event that carries one EX001S service request and the transaction's AggregateBuffer to
 * Ex001SvcLsnr; it is a prototype bean, so each service call gets its own event.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.event.TradeEventCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 服務 EX001S 的交易事件 (bean 名稱 = API 流程中的 service name)
 */
@SuppressWarnings("serial")
@Component("EX001S")
@Scope("prototype")
public class Ex001Svc extends TradeEventCase<RequestSvcCase> {

	/**
	 * Only forwards the source and buffer to TradeEventCase.
	 */
	public Ex001Svc(RequestSvcCase source, AggregateBuffer aggregateBuffer) {
		super(source, aggregateBuffer);
	}
}
