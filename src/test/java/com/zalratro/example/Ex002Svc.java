/*
 * Event for EX002S, the second service of API EX002, handled by Ex002SvcLsnr; it is a prototype
 * bean.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.event.TradeEventCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * API EX002 的第二個服務 EX002S 的交易事件
 */
@SuppressWarnings("serial")
@Component("EX002S")
@Scope("prototype")
public class Ex002Svc extends TradeEventCase<RequestSvcCase> {

	/**
	 * Only forwards the source and buffer to TradeEventCase.
	 */
	public Ex002Svc(RequestSvcCase source, AggregateBuffer aggregateBuffer) {
		super(source, aggregateBuffer);
	}
}
