package com.zalratro.example;

import com.zalratro.txcontrol.adapter.event.BatchListenerCase;

import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * 批次服務 EXB01S 的 listener (bean 名稱 = 事件類別名稱 + Lsnr): 先回 ack, 執行 run, 再向 CallbackService 報告
 */
@Component("ExB01SvcLsnr")
public class ExB01SvcLsnr extends BatchListenerCase<ExB01Svc> {

	/** 最近一次批次執行時 TxCom 的營業日 */
	public static volatile int tbsdy;

	@Async
	@Override
	public void onApplicationEvent(ExB01Svc event) {
		beforRun(event);
	}

	/**
	 * Called from beforRun, after the ack.
	 */
	@Override
	protected void run(ExB01Svc event) {
		// 範例: 批次作業本體 (此處只記下營業日)
		tbsdy = event.getAggregateBuffer().getTxCom().getTbsdy();
	}
}
