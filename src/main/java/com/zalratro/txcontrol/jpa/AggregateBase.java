package com.zalratro.txcontrol.jpa;

import java.io.Serializable;

import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.AbstractAggregateRoot;

/**
 * Base for aggregates that register themselves or rows as domain events.
 */
@Slf4j
public abstract class AggregateBase<T, ID extends Serializable>
		extends AbstractAggregateRoot implements Serializable {

	// registers the table itself as a domain event to publish on save
	public T confirmReceived(T table) {
		registerEvent(table);
		return table;
	}

}
