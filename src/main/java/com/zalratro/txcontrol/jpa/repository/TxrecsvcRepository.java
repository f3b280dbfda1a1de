/*
 * Reads Txrecsvc rows that share five key fields: entdy, kinbr, trmseq, txtno and mttpseq.
 * findAllByEkttmDesc pages over them as TxrecsvcAllByEkttmDesc projections.
 * findAllByEkttmDescMaxCnt counts the same filter to supply the total that a Slice lacks.
 * findByTxrecsvcId reads one entity under a lock inside a writable transaction.
 */
package com.zalratro.txcontrol.jpa.repository;

import com.zalratro.txcontrol.jpa.AggregateJpaRepository;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecsvc;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcAllByEkttmDesc;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcId;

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
public interface TxrecsvcRepository extends AggregateJpaRepository<Txrecsvc, TxrecsvcId> {
	/**
	 * The highest seq comes first. For example, seq values 1 to 5 with page size 2 give the pages
	 * [5,4], [3,2] and [1].
	 */
	@Query("select new TxrecsvcAllByEkttmDesc(t.txrecsvcId, t.seq, t.tpmap, t.voin, t.voout) from Txrecsvc t where t.txrecsvcId.entdy = :entdy and t.txrecsvcId.kinbr = :kinbr and t.txrecsvcId.trmseq = :trmseq and t.txrecsvcId.txtno = :txtno and t.txrecsvcId.mttpseq = :mttpseq order by t.seq desc")
	Slice<TxrecsvcAllByEkttmDesc> findAllByEkttmDesc(@Param("entdy") int entdy, @Param("kinbr") String kinbr,
			@Param("trmseq") String trmseq, @Param("txtno") String txtno, @Param("mttpseq") String mttpseq,
			Pageable pageable);

	@Query("select count(t) from Txrecsvc t where t.txrecsvcId.entdy = :entdy and t.txrecsvcId.kinbr = :kinbr and t.txrecsvcId.trmseq = :trmseq and t.txrecsvcId.txtno = :txtno and t.txrecsvcId.mttpseq = :mttpseq ")
	Long findAllByEkttmDescMaxCnt(@Param("entdy") int entdy, @Param("kinbr") String kinbr,
			@Param("trmseq") String trmseq, @Param("txtno") String txtno, @Param("mttpseq") String mttpseq);

	/**
	 * PESSIMISTIC_READ keeps other transactions from changing or deleting the row until this
	 * transaction ends.
	 */
	@Transactional(readOnly = false)
	@Lock(LockModeType.PESSIMISTIC_READ)
	Optional<Txrecsvc> findByTxrecsvcId(TxrecsvcId txrecsvcId);
}
