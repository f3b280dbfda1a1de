package com.zalratro.example;

import com.zalratro.txcontrol.adapter.event.TradeListenerCase;
import com.zalratro.txcontrol.exception.LogicException;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

/**
 * 服務 EX001S 的 listener: 回 TOTA T001 (餘額 = 1000 + 金額); 帳號 9999999999 丟 LogicException E101
 */
@Component
public class Ex001SvcLsnr extends TradeListenerCase<Ex001Svc> {

	public static final String BAD_ACNO = "9999999999";

	@Override
	public void onApplicationEvent(Ex001Svc event) {
		Ex001SvcReq request = (Ex001SvcReq) event.getSource();
		if (BAD_ACNO.equals(request.getAcno())) {
			throw new LogicException("E101", "帳號不存在");
		}
		Ex001O out = new Ex001O();
		out.getLabel().initLabel(request);
		out.getLabel().setMType("T");
		out.getLabel().setMsgNo("001");
		out.setAcno(request.getAcno());
		out.setBal(new BigDecimal(request.getAmt()).add(new BigDecimal("1000")).toPlainString());
		event.getResponseCases().add(out);
	}
}
