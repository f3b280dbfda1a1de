/*
 * Runs once after Spring startup to refresh the address held by EnvCu and log a marker. When the
 * bean is disposed, it logs and cancels each scheduled task held in ScheduledFutureHolderPack.
 */
package com.zalratro.txcontrol.config.appListener;

import com.zalratro.txcontrol.config.environment.EnvCu;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.scheduled.ScheduledFutureHolderPack;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

/**
 * 應用程式啟動後接收到通知之監聽器
 */
@Slf4j
@Component
public class AppListener implements CommandLineRunner, DisposableBean{
	
	//修改日期
	private static final String modifyDate = "2025/07/02 v3.0.0";
	
	@Autowired
	private EnvCu envCu;
	
	@Autowired
	private ScheduledFutureHolderPack scheduledFutureHolderPack;

			
	/**
	 * Process/thread is shutdown.
	 */
	@Override
	public void destroy() {
		scheduledFutureHolderPack.getScheduleMap().forEach((k, v) -> {
			
			ApLogHelper.info(log, false, LogType.SYSTEM.getCode(), "Scheduled Close: [{}]", k);
			
			// Entries with no holder or no future are logged but skipped; cancel(true) also
			// interrupts a task that is mid-run.
			if(!Objects.isNull(v) && !Objects.isNull(v.getScheduledFuture())) {
				//Shutdown threads now, whether work or not work.
				v.getScheduledFuture().cancel(true);
			}	
		});
		
		// Logged once after the loop, whatever number of tasks was cancelled.
		ApLogHelper.info(log, false, LogType.SYSTEM.getCode(), "Shutdown All.");
	}

	
	/**
	 * Process when startup.
	 * @param args
	 */
	@Override
	public void run(String... args){
		
		// 先檢查本 TxControl 所屬的 FAS Address
		envCu.updateFsapAddr();
		
		//Log modify date.
		ApLogHelper.info(log, false, LogType.SYSTEM.getCode(), "TxControl modify date [{}]", modifyDate);
	}
}
