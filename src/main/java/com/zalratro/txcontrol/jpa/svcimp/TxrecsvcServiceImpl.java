/*
 * Wraps the repository for Txrecsvc rows. Reads map entities into TxrecsvcBus objects through the
 * inherited mapper, and writes map Bus objects back to entities before saving. Paged reads fetch a
 * Slice, which computes no total, so callers get counts from the separate MaxCnt methods. Checked
 * writes look up each key with findById first and then throw or warn, while the Silent variants
 * write straight away. Empty results come back as null rather than as an empty list.
 */
package com.zalratro.txcontrol.jpa.svcimp;

import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.TxrecsvcAllByEkttmDescBus;
import com.zalratro.txcontrol.dto.entities.TxrecsvcBus;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.dbs.DelNAException;
import com.zalratro.txcontrol.exception.dbs.InsDupException;
import com.zalratro.txcontrol.exception.dbs.UpDateNAException;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecsvc;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcAllByEkttmDesc;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcId;
import com.zalratro.txcontrol.jpa.repository.TxrecsvcRepository;
import com.zalratro.txcontrol.jpa.svc.TxrecsvcService;

import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Slice;
import org.springframework.stereotype.Service;

@Slf4j
@Service("txrecsvcService")
public class TxrecsvcServiceImpl extends AggregateServiceImplements implements TxrecsvcService {

	/**
	 * These are returned in place of a result when nothing is found, so callers of the finders
	 * must test for null.
	 */
	private static final TxrecsvcBus busNull = null;
	private static final List<TxrecsvcBus> busZero = null;
	private static final List<TxrecsvcAllByEkttmDescBus> findAllByEkttmDescZero = null;
	@Autowired
	private TxrecsvcRepository txrecsvcRepository;

	@Override
	public TxrecsvcBus findById(TxrecsvcId txrecsvcId) {
		// Reads by primary key and hands the Optional to the inherited detach before mapping; an
		// absent row yields null.
		Optional<Txrecsvc> txrecsvc = txrecsvcRepository.findById(txrecsvcId);
    	detach(txrecsvc);
		return txrecsvc.isPresent() ? mapper.toTxrecsvcBus(txrecsvc.get()) : busNull;
	}
	
	@Override
	public TxrecsvcBus holdById(TxrecsvcId txrecsvcId) {
		// Uses the repository's findByTxrecsvcId query rather than findById and, unlike findById,
		// does not call detach before mapping.
		Optional<Txrecsvc> txrecsvc = txrecsvcRepository.findByTxrecsvcId(txrecsvcId);
		
		return txrecsvc.isPresent() ? mapper.toTxrecsvcBus(txrecsvc.get()) : busNull;
	}
	@Override
	public List<TxrecsvcAllByEkttmDescBus> findAllByEkttmDesc(int entdy, String kinbr, String trmseq, String txtno, String mttpseq, int pageNo, int pageSize) {
		
		// Integer.MAX_VALUE acts as an "all" request and is swapped for a fixed size: TOTAL_QTY_B
		// when the thread variable under the OBFG code equals the BATCH code, otherwise TOTAL_QTY.
		// Any other size is used as given; for example, pageNo 2 with pageSize 50 asks for rows
		// 100 to 149.
		PageRequest pageable = pageSize == Integer.MAX_VALUE
				? PageRequest.of(pageNo,
						(Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode())) ? TOTAL_QTY_B
								: TOTAL_QTY).intValue())
				: PageRequest.of(pageNo, pageSize);
		Slice<TxrecsvcAllByEkttmDesc> txrecsvcAllByEkttmDescs = txrecsvcRepository.findAllByEkttmDesc(
				entdy, kinbr, trmseq, txtno, mttpseq,
				pageable);
    	detach(txrecsvcAllByEkttmDescs);
		// An empty page, including one past the last row, maps to null rather than to an empty
		// list.
		return txrecsvcAllByEkttmDescs.hasContent()
				? mapper.toTxrecsvcAllByEkttmDescBusLi(txrecsvcAllByEkttmDescs.getContent())
				: findAllByEkttmDescZero;
	}

	@Override
	public Long findAllByEkttmDescMaxCnt(int entdy, String kinbr, String trmseq, String txtno, String mttpseq) {
		// Gives the row count for the same five filters, which the Slice returned by
		// findAllByEkttmDesc does not carry.
		return txrecsvcRepository.findAllByEkttmDescMaxCnt(entdy, kinbr, trmseq, txtno, mttpseq);
	}

	
	@Override
	public List<TxrecsvcBus> findAll(int pageNo, int pageSize) {
		// Uses the same page-size rule as findAllByEkttmDesc, including the batch check on the
		// thread variable.
		PageRequest pageable = pageSize == Integer.MAX_VALUE
				? PageRequest.of(pageNo,
						(Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode())) ? TOTAL_QTY_B
								: TOTAL_QTY).intValue())
				: PageRequest.of(pageNo, pageSize);
		Slice<Txrecsvc> txrecsvcs = txrecsvcRepository.findAll(pageable);
    	detach(txrecsvcs);
		return txrecsvcs.hasContent() ? mapper.toTxrecsvcBusLi(txrecsvcs.getContent()) : busZero;
	}

	@Override
	public Long findAllMaxCnt() {
		return txrecsvcRepository.count();
	}
	
	@Override
	public TxrecsvcBus insert(TxrecsvcBus txrecsvcBus) throws InsDupException {
		
		Txrecsvc txrecsvcM = mapper.toTxrecsvc(txrecsvcBus);

		// The key is taken from the mapped entity, so the check looks up the same key that will be
		// saved.
		Optional<Txrecsvc> txrecsvc = txrecsvcRepository.findById(txrecsvcM.getTxrecsvcId());
		if (txrecsvc.isPresent()) { // 如果找的到
			throw new InsDupException("CE000", "Key Dup : " + txrecsvc.get().getTxrecsvcId());
		}
		
		// Flushes at once so the insert reaches the database within the current transaction before
		// the read-back below.
		txrecsvcRepository.saveAndFlush(txrecsvcM);
		
		// Returns the row as read back through findById, not the Bus object passed in.
		return findById(mapper.toTxrecsvc(txrecsvcBus).getTxrecsvcId());
	}

	@Override
	public TxrecsvcBus update(TxrecsvcBus txrecsvcBus) throws UpDateNAException {
		
		Txrecsvc txrecsvcM = mapper.toTxrecsvc(txrecsvcBus);

		Optional<Txrecsvc> txrecsvc = txrecsvcRepository.findById(txrecsvcM.getTxrecsvcId());
		// A missing key aborts the call before any write takes place.
		if (!txrecsvc.isPresent()) {
			throw new UpDateNAException("CE000", "Update Key Not Found : " + mapper.toTxrecsvc(txrecsvcBus).getTxrecsvcId());
		}

		txrecsvcRepository.saveAndFlush(txrecsvcM);
		
		// Unlike insert, this returns the caller's object unchanged rather than re-reading the
		// row.
		return txrecsvcBus;
	}
	
	@Override
	public TxrecsvcBus delete(TxrecsvcBus txrecsvcBus) throws DelNAException {

		Txrecsvc txrecsvcM = mapper.toTxrecsvc(txrecsvcBus);

		Optional<Txrecsvc> txrecsvc = txrecsvcRepository.findById(txrecsvcM.getTxrecsvcId());
		// A missing key is only logged; the method still returns normally and deletes nothing.
		if (!txrecsvc.isPresent()) {
			ApLogHelper.warn(log, false, LogType.NORMAL.getCode(), "Delete Key Not Found : " + mapper.toTxrecsvc(txrecsvcBus).getTxrecsvcId());
		}
		
		if (txrecsvc.isPresent())
			txrecsvcRepository.delete(txrecsvc.get());
		
		return txrecsvcBus;
	}

	@Override
	public List<TxrecsvcBus> insertAll(List<TxrecsvcBus> txrecsvcBusLi) throws InsDupException {
		// All keys are checked before anything is saved, so the first duplicate throws and none of
		// the list is written by this call.
		for (TxrecsvcBus txrecsvcBus : txrecsvcBusLi) {
			Optional<Txrecsvc> txrecsvc = txrecsvcRepository.findById(mapper.toTxrecsvc(txrecsvcBus).getTxrecsvcId());
			if (txrecsvc.isPresent()) { // 如果找的到
				throw new InsDupException("CE000", "Key Dup : " + txrecsvc.get().getTxrecsvcId());
			}
		}
		txrecsvcRepository.saveAllAndFlush(mapper.toTxrecsvcLi(txrecsvcBusLi));

		return txrecsvcBusLi;

	}

	@Override
	public List<TxrecsvcBus> updateAll(List<TxrecsvcBus> txrecsvcBusLi) throws UpDateNAException {
		// Applies the same all-or-nothing check as insertAll and throws on the first key that is
		// not found.
		for (TxrecsvcBus txrecsvcBus : txrecsvcBusLi) {
			Optional<Txrecsvc> txrecsvc = txrecsvcRepository.findById(mapper.toTxrecsvc(txrecsvcBus).getTxrecsvcId());
			if (!txrecsvc.isPresent()) {
				throw new UpDateNAException("CE000", "Update Key Not Found : " + mapper.toTxrecsvc(txrecsvcBus).getTxrecsvcId());
			}
		}
		txrecsvcRepository.saveAllAndFlush(mapper.toTxrecsvcLi(txrecsvcBusLi));

		return txrecsvcBusLi;
	}

	@Override
	public List<TxrecsvcBus> deleteAll(List<TxrecsvcBus> txrecsvcBusLi) throws DelNAException {
		// Missing keys are only logged here; the whole mapped list is then passed to deleteAll
		// regardless.
		for (TxrecsvcBus txrecsvcBus : txrecsvcBusLi) {
			Optional<Txrecsvc> txrecsvc = txrecsvcRepository.findById(mapper.toTxrecsvc(txrecsvcBus).getTxrecsvcId());
			if (!txrecsvc.isPresent()) {
				ApLogHelper.warn(log, false, LogType.NORMAL.getCode(), "Delete Key Not Found : " + mapper.toTxrecsvc(txrecsvcBus).getTxrecsvcId());
			}
		}
		txrecsvcRepository.deleteAll(mapper.toTxrecsvcLi(txrecsvcBusLi));

		return txrecsvcBusLi;
	}

	/**
	 * Saves without the duplicate check, so a row whose key already exists goes through
	 * saveAllAndFlush like any other row.
	 */
	@Override
	public List<TxrecsvcBus> insertAllSilent(List<TxrecsvcBus> txrecsvcBusLi) {
		// 不 check
		txrecsvcRepository.saveAllAndFlush(mapper.toTxrecsvcLi(txrecsvcBusLi));

		return txrecsvcBusLi;
	}
	
	@Override
	public List<TxrecsvcBus> updateAllSilent(List<TxrecsvcBus> txrecsvcBusLi) {

		// 不 check
		txrecsvcRepository.saveAllAndFlush(mapper.toTxrecsvcLi(txrecsvcBusLi));

		return txrecsvcBusLi;
	}

	@Override
	public List<TxrecsvcBus> deleteAllSilent(List<TxrecsvcBus> txrecsvcBusLi) {

		// Deletes with no existence check and no warning.
		txrecsvcRepository.deleteAll(mapper.toTxrecsvcLi(txrecsvcBusLi));

		return txrecsvcBusLi;
	}
	
}
