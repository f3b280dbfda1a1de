/*
 * Looks up teller records by branch number and teller number. It can return the latest one for
 * that pair, or one exact composite key under a shared lock.
 */
package com.zalratro.txcontrol.jpa.repository;

import com.zalratro.txcontrol.jpa.AggregateJpaRepository;
import com.zalratro.txcontrol.jpa.entities.impl.Aptlr;
import com.zalratro.txcontrol.jpa.entities.impl.AptlrId;

import jakarta.persistence.LockModeType;

import java.util.Optional;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface AptlrRepository extends AggregateJpaRepository<Aptlr, AptlrId> {
	/**
	 * Returns at most one row. Among the rows for this branch and teller, the one with the latest
	 * txdate wins, and the latest txtime breaks ties.
	 */
	Optional<Aptlr> findTopByAptlrId_BrnoIsAndAptlrId_TlrnoIsOrderByAptlrId_BrnoAscAptlrId_TlrnoAscTxdateDescTxtimeDesc(
			int brno, String tlrno);

	@Transactional(readOnly = false)
	@Lock(LockModeType.PESSIMISTIC_READ)
	Optional<Aptlr> findByAptlrId(AptlrId aptlrId);
}
