/*
 * Event for batch service EXB01S; its source is the RequestNonData supplied by Sys1stEventLsnr. It
 * is a prototype bean.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.event.TradeEventCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 批次 API EXB01 的服務事件 (無上行電文: Sys1stEventLsnr 以 RequestNonData 帶入)
 */
@SuppressWarnings("serial")
@Component("EXB01S")
@Scope("prototype")
public class ExB01Svc extends TradeEventCase<RequestSvcCase> {

	/**
	 * Only forwards the source and buffer to TradeEventCase.
	 */
	public ExB01Svc(RequestSvcCase source, AggregateBuffer aggregateBuffer) {
		super(source, aggregateBuffer);
	}
}
