/*
 * Base for components that publish internal events through Spring's ApplicationEventPublisher,
 * which is field-injected.
 */
package com.zalratro.txcontrol.adapter.event;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationEventPublisher;

/**
 * 內部元件間溝通監聽
 * 
 */
public abstract class SysListenerCase {

	/**
	 * 事件發布者
	 */
	@Autowired
	protected ApplicationEventPublisher applicationEventPublisher;

	/**
	 * 發送事件
	 * 
	 * @param sysEvent - 據此呼叫對應tradeListener
	 */
	protected void publishEvent(final ApplicationEvent sysEvent) {
		// The publisher is null unless Spring created the subclass instance.
		this.applicationEventPublisher.publishEvent(sysEvent);
	}
}
