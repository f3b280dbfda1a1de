/*
 * Synchronous batch listener. onApplicationEvent hands off to BatchListenerCase.beforRun, which
 * drives run.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.event.BatchListenerCase;
import com.zalratro.txcontrol.exception.LogicException;

import org.springframework.stereotype.Component;

/**
 * 批次服務 EXB02S 的同步 listener: 在發動者的 transaction 中執行, 同樣向 CallbackService 報告; 交易序號 09999999 的批次失敗
 */
@Component("ExB02SvcLsnr")
public class ExB02SvcLsnr extends BatchListenerCase<ExB02Svc> {

	public static final String FAIL_TXTNO = "09999999";

	@Override
	public void onApplicationEvent(ExB02Svc event) {
		// Without @Async this runs on the caller's thread.
		beforRun(event);
	}

	@Override
	protected void run(ExB02Svc event) {
		// Only TXTNO 09999999 fails, with E103; every other batch succeeds and does nothing.
		if (FAIL_TXTNO.equals(event.getApiRequestCase().getLabel().getTxtno())) {
			throw new LogicException("E103", "批次失敗");
		}
	}
}
