/*
 * Event for the exception service EX001X, delivered to Ex001XSvcLsnr with the failing
 * transaction's request and buffer; it is a prototype bean.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.event.TradeEventCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 例外處理服務 EX001X 的交易事件 (API 流程中的 exProc)
 */
@SuppressWarnings("serial")
@Component("EX001X")
@Scope("prototype")
public class Ex001XSvc extends TradeEventCase<RequestSvcCase> {

	/**
	 * Only forwards the source and buffer to TradeEventCase.
	 */
	public Ex001XSvc(RequestSvcCase source, AggregateBuffer aggregateBuffer) {
		super(source, aggregateBuffer);
	}
}
