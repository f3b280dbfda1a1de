/*
 * Queries transaction record headers in two ways: by four key fields, or by entry date, hcode and
 * a list of API codes. Both return pages of projection objects. Each paged query has a count twin
 * with the same where clause, because a Slice reports only whether another page follows; a change
 * to one filter must be copied to the other. findByTxrecmainId loads a single entity with a
 * pessimistic read lock and so declares a writable transaction.
 */
package com.zalratro.txcontrol.jpa.repository;

import com.zalratro.txcontrol.jpa.AggregateJpaRepository;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecmain;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByEktt;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByHtax;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId;

import jakarta.persistence.LockModeType;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Slice;
import org.springframework.data.jpa.repository.Lock;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TxrecmainRepository extends AggregateJpaRepository<Txrecmain, TxrecmainId> {
	/**
	 * Matches entdy, kinbr, trmseq and txtno from the key, so the rows returned differ only in the
	 * remaining key parts and come back sorted by mttpseq ascending. The constructor argument
	 * order must match TxrecmainByEktt.
	 */
	@Query("select new TxrecmainByEktt(t.txrecmainId, t.orgkin, t.orgtrm, t.orgtno, t.tlrno, t.apicode, t.trmtype, t.mrkey, t.curcd, t.curnm, t.txamt, t.supno, t.hcode, t.caldate, t.caltime, t.txresult, t.fmtid) from Txrecmain t where t.txrecmainId.entdy = :entdy and t.txrecmainId.kinbr = :kinbr and t.txrecmainId.trmseq = :trmseq and t.txrecmainId.txtno = :txtno order by t.txrecmainId.mttpseq")
	Slice<TxrecmainByEktt> findByEktt(@Param("entdy") int entdy, @Param("kinbr") String kinbr,
			@Param("trmseq") String trmseq, @Param("txtno") String txtno, Pageable pageable);

	@Query("select count(t) from Txrecmain t where t.txrecmainId.entdy = :entdy and t.txrecmainId.kinbr = :kinbr and t.txrecmainId.trmseq = :trmseq and t.txrecmainId.txtno = :txtno ")
	Long findByEkttMaxCnt(@Param("entdy") int entdy, @Param("kinbr") String kinbr, @Param("trmseq") String trmseq,
			@Param("txtno") String txtno);

	/**
	 * Selects the same columns as findByEktt plus cin and cout. Rows match one entdy and hcode and
	 * any apicode in the list, and are sorted by branch, mrkey, apicode, amount, then calendar
	 * date and time.
	 */
	@Query("select new TxrecmainByHtax(t.txrecmainId, t.orgkin, t.orgtrm, t.orgtno, t.tlrno, t.apicode, t.trmtype, t.mrkey, t.curcd, t.curnm, t.txamt, t.supno, t.hcode, t.caldate, t.caltime, t.txresult, t.fmtid, t.cin, t.cout) from Txrecmain t where t.txrecmainId.entdy = :entdy and t.hcode = :hcode and t.apicode in (:apicode) order by t.txrecmainId.entdy, t.hcode, t.txrecmainId.kinbr, t.mrkey, t.apicode, t.txamt, t.caldate, t.caltime")
	Slice<TxrecmainByHtax> findByHtax(@Param("entdy") int entdy, @Param("hcode") String hcode,
			@Param("apicode") List<String> apicode, Pageable pageable);

	@Query("select count(t) from Txrecmain t where t.txrecmainId.entdy = :entdy and t.hcode = :hcode and t.apicode in (:apicode) ")
	Long findByHtaxMaxCnt(@Param("entdy") int entdy, @Param("hcode") String hcode,
			@Param("apicode") List<String> apicode);

	@Transactional(readOnly = false)
	@Lock(LockModeType.PESSIMISTIC_READ)
	Optional<Txrecmain> findByTxrecmainId(TxrecmainId txrecmainId);
}
