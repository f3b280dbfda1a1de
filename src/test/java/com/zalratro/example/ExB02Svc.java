/*
 * Event for EXB02S, the first service of batch API EXB02, handled synchronously by ExB02SvcLsnr;
 * it is a prototype bean.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.event.TradeEventCase;
import com.zalratro.txcontrol.buffer.AggregateBuffer;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 批次 API EXB02 的第一個服務事件, 由同步 (非 @Async) 的 listener 處理
 */
@SuppressWarnings("serial")
@Component("EXB02S")
@Scope("prototype")
public class ExB02Svc extends TradeEventCase<RequestSvcCase> {

	/**
	 * Only forwards the source and buffer to TradeEventCase.
	 */
	public ExB02Svc(RequestSvcCase source, AggregateBuffer aggregateBuffer) {
		super(source, aggregateBuffer);
	}
}
