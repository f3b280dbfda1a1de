/*
 * Base for typed Spring listeners with a helper that picks out response cases by message id.
 */
package com.zalratro.txcontrol.adapter.event;

import com.zalratro.txcontrol.adapter.ResponseCase;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

public abstract class TradeListenerCase<T extends ApplicationEvent> implements ApplicationListener<T> {

	/**
	 * 內容過濾：取出msgId相符的ResponseCase
	 */
	protected List<ResponseCase> getFilterResponseCase(String msgId, List<ResponseCase> responseCases) {
		// Builds a new list and leaves the input unchanged. A case whose label msgId is null
		// throws NullPointerException, and a null msgId argument matches nothing.
		return responseCases.stream().filter(r -> r.getLabel().getMsgId().equals(msgId)).collect(Collectors.toList());
	}
}
