/*
 * Serves TxrecmainBus records keyed by the composite TxrecmainId. It converts between bus objects
 * and entities through the inherited mapper and reads and writes through TxrecmainRepository.
 * Before every id lookup or filtered query, key parts and string filters pass through trimEnd; the
 * write methods look keys up exactly as mapped. The Ektt and Htax searches return paged projection
 * rows, and each has a MaxCnt count that takes the same trimmed arguments. Writes look each key up
 * first and then throw or log; the Silent batch variants skip the lookups.
 */
package com.zalratro.txcontrol.jpa.svcimp;

import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.TxrecmainBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainByEkttBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainByHtaxBus;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.dbs.DelNAException;
import com.zalratro.txcontrol.exception.dbs.InsDupException;
import com.zalratro.txcontrol.exception.dbs.UpDateNAException;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecmain;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByEktt;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByHtax;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId;
import com.zalratro.txcontrol.jpa.repository.TxrecmainRepository;
import com.zalratro.txcontrol.jpa.svc.TxrecmainService;

import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Slice;
import org.springframework.stereotype.Service;

@Slf4j
@Service("txrecmainService")
public class TxrecmainServiceImpl extends AggregateServiceImplements implements TxrecmainService {

	/**
	 * Single-row reads return this when no row matches, so callers receive null.
	 */
	private static final TxrecmainBus busNull = null;

	/**
	 * findAll returns this for an empty page. It is null, not an empty list.
	 */
	private static final List<TxrecmainBus> busZero = null;

	/**
	 * findByEktt returns this when its page has no content, so callers must null-check.
	 */
	private static final List<TxrecmainByEkttBus> findByEkttZero = null;

	/**
	 * findByHtax returns this when its page has no content, so callers must null-check.
	 */
	private static final List<TxrecmainByHtaxBus> findByHtaxZero = null;

	@Autowired
	private TxrecmainRepository txrecmainRepository;

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#findById(com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId)
	 */
	@Override
	public TxrecmainBus findById(TxrecmainId id) {
		// The parameter is replaced by its trimEnd form before the lookup, so the key queried can
		// differ from the one passed in.
		id = trimEnd(id);
		Optional<Txrecmain> txrecmainOp = txrecmainRepository.findById(id);
		detach(txrecmainOp);
		return txrecmainOp.isPresent() ? mapper.toTxrecmainBus(txrecmainOp.get()) : busNull;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#holdById(com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId)
	 */
	@Override
	public TxrecmainBus holdById(TxrecmainId id) {
		id = trimEnd(id);
		// Reads through the repository's findByTxrecmainId rather than findById, and the result
		// skips detach.
		Optional<Txrecmain> txrecmainOp = txrecmainRepository.findByTxrecmainId(id);
		return txrecmainOp.isPresent() ? mapper.toTxrecmainBus(txrecmainOp.get()) : busNull;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#findByEktt(int, java.lang.String, java.lang.String, java.lang.String, int, int)
	 */
	@Override
	public List<TxrecmainByEkttBus> findByEktt(int entdy, String kinbr, String trmseq, String txtno, int index, int limit) {
		// Each string filter goes through trimEnd; entdy is an int and is passed unchanged.
		kinbr = trimEnd(kinbr);
		trmseq = trimEnd(trmseq);
		txtno = trimEnd(txtno);
		// Integer.MAX_VALUE means no caller limit. The page size then becomes TOTAL_QTY_B in a
		// thread whose OBFG variable equals the BATCH code, and TOTAL_QTY otherwise. Any other
		// limit is used as given, with index as a zero-based page number.
		PageRequest request = (limit == Integer.MAX_VALUE)
				? PageRequest.of(index, Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode()))
						? TOTAL_QTY_B.intValue()
						: TOTAL_QTY.intValue())
				: PageRequest.of(index, limit);
		// The repository returns TxrecmainByEktt rows, which are mapped to TxrecmainByEkttBus
		// rather than to full TxrecmainBus records.
		Slice<TxrecmainByEktt> txrecmainByEktts = txrecmainRepository.findByEktt(entdy, kinbr, trmseq, txtno, request);
		detach(txrecmainByEktts);
		return txrecmainByEktts.hasContent() ? mapper.toTxrecmainByEkttBusLi(txrecmainByEktts.getContent()) : findByEkttZero;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#findByEkttMaxCnt(int, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Long findByEkttMaxCnt(int entdy, String kinbr, String trmseq, String txtno) {
		// Trims the same three filters as findByEktt, so the count matches the rows the paged
		// query filters. For example, a count of 230 at limit 100 means pages 0, 1 and 2, the last
		// holding 30 rows.
		kinbr = trimEnd(kinbr);
		trmseq = trimEnd(trmseq);
		txtno = trimEnd(txtno);
		return txrecmainRepository.findByEkttMaxCnt(entdy, kinbr, trmseq, txtno);
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#findByHtax(int, java.lang.String, java.util.List, int, int)
	 */
	@Override
	public List<TxrecmainByHtaxBus> findByHtax(int entdy, String hcode, List<String> apicode, int index, int limit) {
		hcode = trimEnd(hcode);
		// The apicode list goes through the list form of trimEnd; hcode is trimmed separately.
		apicode = trimEnd(apicode);
		// Applies the same page-size rule as findByEktt, including the batch-thread size when
		// limit is Integer.MAX_VALUE.
		PageRequest request = limit == Integer.MAX_VALUE
				? PageRequest.of(index, Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode()))
						? TOTAL_QTY_B.intValue()
						: TOTAL_QTY.intValue())
				: PageRequest.of(index, limit);
		// The repository returns TxrecmainByHtax rows, which are mapped to TxrecmainByHtaxBus.
		Slice<TxrecmainByHtax> txrecmainByHtaxs = txrecmainRepository.findByHtax(entdy, hcode, apicode, request);
		detach(txrecmainByHtaxs);
		return txrecmainByHtaxs.hasContent() ? mapper.toTxrecmainByHtaxBusLi(txrecmainByHtaxs.getContent()) : findByHtaxZero;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#findByHtaxMaxCnt(int, java.lang.String, java.util.List)
	 */
	@Override
	public Long findByHtaxMaxCnt(int entdy, String hcode, List<String> apicode) {
		hcode = trimEnd(hcode);
		apicode = trimEnd(apicode);
		// Uses the same trimmed hcode and apicode as findByHtax, so the count agrees with the
		// paged results.
		return txrecmainRepository.findByHtaxMaxCnt(entdy, hcode, apicode);
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#findAll(int, int)
	 */
	@Override
	public List<TxrecmainBus> findAll(int index, int limit) {
		// Pages over the whole table. No filters means no trimming; the page-size rule is the same
		// as in the filtered searches.
		PageRequest request = (limit == Integer.MAX_VALUE)
				? PageRequest.of(index, Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode()))
						? TOTAL_QTY_B.intValue()
						: TOTAL_QTY.intValue())
				: PageRequest.of(index, limit);
		Slice<Txrecmain> txrecmains = txrecmainRepository.findAll(request);
		detach(txrecmains);
		return txrecmains.hasContent() ? mapper.toTxrecmainBusLi(txrecmains.getContent()) : busZero;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#findAllMaxCnt()
	 */
	@Override
	public Long findAllMaxCnt() {
		// Counts every row, independent of any filter or page size.
		return txrecmainRepository.count();
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#insert(com.zalratro.txcontrol.dto.entities.TxrecmainBus)
	 */
	@Override
	public TxrecmainBus insert(TxrecmainBus txrecmainBus) throws InsDupException {
		Txrecmain txrecmainM = mapper.toTxrecmain(txrecmainBus);
		// The key comes straight from the mapped bus, without trimEnd. InsDupException is thrown
		// from a Consumer lambda, so it must be unchecked, and it ends the insert before the save.
		Optional<Txrecmain> txrecmain = txrecmainRepository.findById(txrecmainM.getTxrecmainId());
		txrecmain.ifPresent(existing -> {
			throw new InsDupException(ErrMsgId.E999.getCode(), "Key Dup : " + txrecmain.get().getTxrecmainId());
		});
		// The composite key from the bus is stored as given. The input bus is returned without
		// re-reading the row.
		txrecmainRepository.saveAndFlush(txrecmainM);
		return txrecmainBus;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#update(com.zalratro.txcontrol.dto.entities.TxrecmainBus)
	 */
	@Override
	public TxrecmainBus update(TxrecmainBus txrecmainBus) throws UpDateNAException {
		Txrecmain txrecmainM = mapper.toTxrecmain(txrecmainBus);
		// Saves only when a row with this key already exists; otherwise it throws
		// UpDateNAException and writes nothing.
		Optional<Txrecmain> txrecmain = txrecmainRepository.findById(txrecmainM.getTxrecmainId());
		if (txrecmain.isPresent()) {
			txrecmainRepository.saveAndFlush(txrecmainM);
		} else {
			throw new UpDateNAException(ErrMsgId.E999.getCode(),
					"Update Key Not Found : " + mapper.toTxrecmain(txrecmainBus).getTxrecmainId());
		}
		// Returns the caller's bus, not the saved entity.
		return txrecmainBus;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#delete(com.zalratro.txcontrol.dto.entities.TxrecmainBus)
	 */
	@Override
	public TxrecmainBus delete(TxrecmainBus txrecmainBus) throws DelNAException {
		Txrecmain txrecmainM = mapper.toTxrecmain(txrecmainBus);
		Optional<Txrecmain> txrecmain = txrecmainRepository.findById(txrecmainM.getTxrecmainId());
		// A missing key only logs a warning. No DelNAException is thrown and no delete runs.
		if (!txrecmain.isPresent()) {
			ApLogHelper.warn(log, false, LogType.NORMAL.getCode(),
					"Delete Key Not Found : " + mapper.toTxrecmain(txrecmainBus).getTxrecmainId());
		}
		txrecmain.ifPresent(txrecmainRepository::delete);
		return txrecmainBus;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#insertAll(java.util.List)
	 */
	@Override
	public List<TxrecmainBus> insertAll(List<TxrecmainBus> txrecmainBuses) throws InsDupException {
		// All keys are checked before saving, so one existing key aborts the call with no rows
		// written. An empty list reaches saveAllAndFlush with nothing to save.
		for (TxrecmainBus txrecmainBus : txrecmainBuses) {
			Optional<Txrecmain> txrecmain = txrecmainRepository.findById(mapper.toTxrecmain(txrecmainBus).getTxrecmainId());
			txrecmain.ifPresent(existing -> {
				throw new InsDupException(ErrMsgId.E999.getCode(), "Key Dup : " + txrecmain.get().getTxrecmainId());
			});
		}
		txrecmainRepository.saveAllAndFlush(mapper.toTxrecmainLi(txrecmainBuses));
		return txrecmainBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#updateAll(java.util.List)
	 */
	@Override
	public List<TxrecmainBus> updateAll(List<TxrecmainBus> txrecmainBuses) throws UpDateNAException {
		// The first missing key throws before any entry is saved, so the batch is saved whole or
		// not at all at this level.
		for (TxrecmainBus txrecmainBus : txrecmainBuses) {
			Optional<Txrecmain> txrecmain = txrecmainRepository.findById(mapper.toTxrecmain(txrecmainBus).getTxrecmainId());
			if (!txrecmain.isPresent()) {
				throw new UpDateNAException(ErrMsgId.E999.getCode(), "Update Key Not Found : " + mapper.toTxrecmain(txrecmainBus).getTxrecmainId());
			}
		}
		txrecmainRepository.saveAllAndFlush(mapper.toTxrecmainLi(txrecmainBuses));
		return txrecmainBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#deleteAll(java.util.List)
	 */
	@Override
	public List<TxrecmainBus> deleteAll(List<TxrecmainBus> txrecmainBuses) throws DelNAException {
		// Missing keys are only logged. deleteAll then receives every mapped entry, including the
		// ones not found.
		for (TxrecmainBus txrecmainBus : txrecmainBuses) {
			Optional<Txrecmain> txrecmain = txrecmainRepository.findById(mapper.toTxrecmain(txrecmainBus).getTxrecmainId());
			if (!txrecmain.isPresent()) {
				ApLogHelper.warn(log, false, LogType.NORMAL.getCode(),
						"Delete Key Not Found : " + mapper.toTxrecmain(txrecmainBus).getTxrecmainId());
			}
		}
		txrecmainRepository.deleteAll(mapper.toTxrecmainLi(txrecmainBuses));
		return txrecmainBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#insertAllSilent(java.util.List)
	 */
	@Override
	public List<TxrecmainBus> insertAllSilent(List<TxrecmainBus> txrecmainBuses) {
		// Runs no duplicate check; the list goes straight to saveAllAndFlush.
		txrecmainRepository.saveAllAndFlush(mapper.toTxrecmainLi(txrecmainBuses));
		return txrecmainBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#updateAllSilent(java.util.List)
	 */
	@Override
	public List<TxrecmainBus> updateAllSilent(List<TxrecmainBus> txrecmainBuses) {
		// Runs no existence check; entries go straight to saveAllAndFlush.
		txrecmainRepository.saveAllAndFlush(mapper.toTxrecmainLi(txrecmainBuses));
		return txrecmainBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.TxrecmainService#deleteAllSilent(java.util.List)
	 */
	@Override
	public List<TxrecmainBus> deleteAllSilent(List<TxrecmainBus> txrecmainBuses) {
		// Runs no existence check or warning before the delete.
		txrecmainRepository.deleteAll(mapper.toTxrecmainLi(txrecmainBuses));
		return txrecmainBuses;
	}
}
