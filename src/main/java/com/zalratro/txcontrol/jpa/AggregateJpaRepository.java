/*
 * Spring Data JPA repository type limited to AggregateBase entities, whose registered events are
 * published when saved.
 */
package com.zalratro.txcontrol.jpa;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AggregateJpaRepository<T extends AggregateBase<T, ID>, ID extends Serializable>
		extends JpaRepository<T, ID> {

}
