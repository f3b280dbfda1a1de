/*
 * Handles EX001S: it rejects BAD_ACNO, computes a balance, and replaces the TpMap with one holding
 * BAL. It then appends an Ex001O reply. Forward calls add 1000 and answer 001, while reversals and
 * HCODE 1 corrections subtract from the stored BAL and answer 002.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.event.TradeListenerCase;
import com.zalratro.txcontrol.buffer.TxCom;
import com.zalratro.txcontrol.buffer.vo.TpMap;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.exception.LogicException;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

/**
 * 服務 EX001S 的 listener: 回 TOTA T001 (餘額 = 1000 + 金額, 記入 TpMap BAL); 帳號 9999999999 丟 LogicException E101.
 * 沖正 (TRADE_REVERSE) 或更正 (HCODE 1) 回 T002: 餘額 = 原交易 TpMap 的 BAL - 金額
 */
@Component
public class Ex001SvcLsnr extends TradeListenerCase<Ex001Svc> {

	/**
	 * Public so that tests and callers can use this account to force E101.
	 */
	public static final String BAD_ACNO = "9999999999";

	/**
	 * Package-private key shared with Ex001XSvcLsnr, which reads it back.
	 */
	static final String BAL = "BAL";

	@Override
	public void onApplicationEvent(Ex001Svc event) {
		Ex001SvcReq request = (Ex001SvcReq) event.getSource();
		if (BAD_ACNO.equals(request.getAcno())) {
			throw new LogicException("E101", "帳號不存在");
		}
		TxCom txCom = event.getAggregateBuffer().getTxCom();
		// amt must be a plain decimal string, or BigDecimal throws.
		BigDecimal amt = new BigDecimal(request.getAmt());
		String msgNo = "001";
		// For example, amt 123.45 gives a bal of 1123.45, the BAL that the reversal test names.
		BigDecimal bal = amt.add(new BigDecimal("1000"));
		if (request.getLabel().getEventAction() == EventAction.TRADE_REVERSE || "1".equals(request.getLabel().getHcode())) {
			msgNo = "002";
			// Reads BAL from the TpMap in place before this call replaces it. 1123.45 − 123.45
			// gives 1000.00.
			bal = new BigDecimal(txCom.getTpMap().get(BAL)).subtract(amt);
		}
		// A new TpMap holding only BAL replaces the previous one.
		TpMap tpMap = new TpMap();
		tpMap.putParam(BAL, bal);
		txCom.setTpMap(tpMap);
		event.getResponseCases().add(out(request, msgNo, bal.toPlainString()));
	}

	/**
	 * Shared by all three example listeners. The label is initialised from the request with mType
	 * T, so msgNo 001 is seen by the tests as T001.
	 */
	static Ex001O out(Ex001SvcReq request, String msgNo, String bal) {
		Ex001O out = new Ex001O();
		out.getLabel().initLabel(request);
		out.getLabel().setMType("T");
		out.getLabel().setMsgNo(msgNo);
		out.setAcno(request.getAcno());
		out.setBal(bal);
		return out;
	}
}
