/*
 * Fetches Nfstpuid rows keyed by a Long id. It can return the newest row by create date, or one id
 * under a pessimistic read lock.
 */
package com.zalratro.txcontrol.jpa.repository;

import com.zalratro.txcontrol.jpa.AggregateJpaRepository;
import com.zalratro.txcontrol.jpa.entities.impl.Nfstpuid;

import jakarta.persistence.LockModeType;

import java.util.Optional;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface NfstpuidRepository extends AggregateJpaRepository<Nfstpuid , Long> {
	/**
	 * Ties on createDate go to the later lastUpdate; an empty table gives an empty Optional.
	 */
	Optional<Nfstpuid> findTopByOrderByCreateDateDescLastUpdateDesc();

	@Transactional(readOnly = false)
	@Lock(LockModeType.PESSIMISTIC_READ)
	Optional<Nfstpuid> findByNfstpid(Long nfstpid); 
}
