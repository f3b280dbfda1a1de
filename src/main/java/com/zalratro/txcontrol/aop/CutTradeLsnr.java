/*
 * Logs the source of each trade event as it reaches an onApplicationEvent method in the listener
 * packages of three trade modules. The three pointcuts are joined with || so one before-advice
 * covers them all; the after-advice does nothing.
 */
package com.zalratro.txcontrol.aop;

import com.zalratro.txcontrol.adapter.event.TradeEventCase;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;

import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Component;

@Aspect
@Slf4j
@Component
public class CutTradeLsnr {

	@Pointcut("execution(* com.zalratro.ncl.adapter.event.app.lsnr..onApplicationEvent(..))")
	public void aspectTradeNCL() {
	}
	
	@Pointcut("execution(* com.zalratro.ncb.adapter.event.app.lsnr..onApplicationEvent(..))")
	public void aspectTradeNCB() {
	}
	
	@Pointcut("execution(* com.zalratro.fac.adapter.event.app.lsnr..onApplicationEvent(..))")
	public void aspectTradeFAC() {
	}

	/**
	 * Only TradeEventCase arguments are logged, one info line each, using their source's toString.
	 */
	@Before("aspectTradeNCL() || aspectTradeNCB() || aspectTradeFAC()")
	public void doBefore(JoinPoint joinPoint) {
		Object objs[] = joinPoint.getArgs();
		for (Object obj : objs) {
			if (obj instanceof TradeEventCase) {
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), ((TradeEventCase) obj).getSource().toString());
			}
		}
	}

	@After("aspectTradeNCL() || aspectTradeNCB() || aspectTradeFAC()")
	public void doAfter(JoinPoint joinPoint) {
	}
}
