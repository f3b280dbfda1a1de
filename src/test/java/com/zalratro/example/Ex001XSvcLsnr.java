/*
 * Answers for a failed service with reply 009, using whatever balance the earlier services left in
 * the TpMap.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.event.TradeListenerCase;
import com.zalratro.txcontrol.buffer.vo.TpMap;

import java.util.Objects;

import org.springframework.stereotype.Component;

/**
 * 例外處理服務 EX001X 的 listener: 回 T009, 餘額為 TpMap 的 BAL (無則 0)
 */
@Component
public class Ex001XSvcLsnr extends TradeListenerCase<Ex001XSvc> {

	@Override
	public void onApplicationEvent(Ex001XSvc event) {
		TpMap tpMap = event.getAggregateBuffer().getTxCom().getTpMap();
		// With no TpMap the balance is "0"; the test's 9999999999 case then ends in thirteen
		// zeros.
		event.getResponseCases().add(Ex001SvcLsnr.out((Ex001SvcReq) event.getSource(), "009",
				Objects.isNull(tpMap) ? "0" : tpMap.get(Ex001SvcLsnr.BAL)));
	}
}
