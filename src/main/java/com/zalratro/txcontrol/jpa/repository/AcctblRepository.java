/*
 * Reads account table rows selected by account number, sub-number and detail number. findbyAcno
 * returns one page of AcctblbyAcno projections as a Slice, and findbyAcnoMaxCnt counts the same
 * rows, because a Slice only tells whether another page exists and carries no total.
 * findByAcctblId loads one full entity under a pessimistic read lock.
 */
package com.zalratro.txcontrol.jpa.repository;

import com.zalratro.txcontrol.jpa.AggregateJpaRepository;
import com.zalratro.txcontrol.jpa.entities.impl.Acctbl;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblId;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblbyAcno;

import jakarta.persistence.LockModeType;

import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Slice;
import org.springframework.data.jpa.repository.Lock;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface AcctblRepository extends AggregateJpaRepository<Acctbl, AcctblId> {
	/**
	 * The constructor expression passes fields to AcctblbyAcno in this exact order, so its
	 * constructor must keep matching it. The where clause must stay identical to the one in
	 * findbyAcnoMaxCnt, or the page and the total will disagree.
	 */
	@Query("select new AcctblbyAcno(t.acctblId, t.cname, t.crdb, t.sbcd, t.dtlcd, t.sbaf, t.rvscd, t.rvskind, t.bgtctl"
			+ ", t.brchk1, t.brchk2, t.brchk3, t.brchk4, t.brchk5, t.brchk6, t.brchk7, t.brchk8, t.brchk9, t.brchk10, t.brchk11, t.brchk12, t.stop, t.ltxdate) from Acctbl t where t.acctblId.acno = :acno and t.acctblId.sbno = :sbno and t.acctblId.dtlno = :dtlno ")
	Slice<AcctblbyAcno> findbyAcno(@Param("acno") String acno, @Param("sbno") String sbno, @Param("dtlno") String dtlno,
			Pageable pageable);

	@Query("select count(t) from Acctbl t where t.acctblId.acno = :acno and t.acctblId.sbno = :sbno and t.acctblId.dtlno = :dtlno ")
	Long findbyAcnoMaxCnt(@Param("acno") String acno, @Param("sbno") String sbno, @Param("dtlno") String dtlno);

	/**
	 * A pessimistic lock needs an active writable transaction; the lock is held until that
	 * transaction ends.
	 */
	@Transactional(readOnly = false)
	@Lock(LockModeType.PESSIMISTIC_READ)
	Optional<Acctbl> findByAcctblId(AcctblId acctblId);
}
