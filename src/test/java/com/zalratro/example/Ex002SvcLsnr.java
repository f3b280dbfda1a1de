/*
 * Second EX002 service. A forward call adds no reply, and a reversal adds reply 003 with balance
 * 0. FAIL_ACNO queues a teller record in exEntities and then throws E102.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.event.TradeListenerCase;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.exception.LogicException;
import com.zalratro.txcontrol.jpa.entities.impl.Aptlr;
import com.zalratro.txcontrol.jpa.entities.impl.AptlrId;

import org.springframework.stereotype.Component;

/**
 * 服務 EX002S 的 listener: 正向無輸出, 沖正回 T003; 帳號 8888888888 將櫃員記錄 (APTLR) 放入 exEntities
 * (交易失敗仍寫入) 後丟 LogicException E102
 */
@Component
public class Ex002SvcLsnr extends TradeListenerCase<Ex002Svc> {

	public static final String FAIL_ACNO = "8888888888";

	@Override
	public void onApplicationEvent(Ex002Svc event) {
		Ex001SvcReq request = (Ex001SvcReq) event.getSource();
		if (FAIL_ACNO.equals(request.getAcno())) {
			Aptlr aptlr = new Aptlr();
			// kinbr must parse as an int: "006" becomes 6, matching the test's BRNO = 6.
			aptlr.setAptlrId(new AptlrId(Integer.parseInt(request.getLabel().getKinbr()), request.getLabel().getTlrno(), 0));
			aptlr.setTxdate(event.getAggregateBuffer().getTxCom().getTbsdyf());
			// Queued before the throw; the test then finds the row in APTLR although the service
			// failed.
			event.getAggregateBuffer().getTxCom().getExEntities().add(aptlr);
			throw new LogicException("E102", "第二服務失敗");
		}
		// Only reversals reply here; a correction (HCODE 1) gets no 003.
		if (request.getLabel().getEventAction() == EventAction.TRADE_REVERSE) {
			event.getResponseCases().add(Ex001SvcLsnr.out(request, "003", "0"));
		}
	}
}
