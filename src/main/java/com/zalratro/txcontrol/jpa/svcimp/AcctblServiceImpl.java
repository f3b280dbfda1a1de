/*
 * Reads and writes Acctbl rows through AcctblRepository, converting between Acctbl entities and
 * AcctblBus objects with mapper. Reads use the paging sizes and detach helpers inherited from
 * AggregateServiceImplements. A per-thread flag compared with the BATCH code both enlarges the
 * default page size and detaches what was read. Single-row writes look the key up with findById
 * first, the list writes check every key before one bulk call, and the Silent writes skip the
 * check.
 */
package com.zalratro.txcontrol.jpa.svcimp;

import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.dto.entities.AcctblbyAcnoBus;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.dbs.DelNAException;
import com.zalratro.txcontrol.exception.dbs.InsDupException;
import com.zalratro.txcontrol.exception.dbs.UpDateNAException;
import com.zalratro.txcontrol.jpa.entities.impl.Acctbl;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblId;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblbyAcno;
import com.zalratro.txcontrol.jpa.repository.AcctblRepository;
import com.zalratro.txcontrol.jpa.svc.AcctblService;

import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Slice;
import org.springframework.stereotype.Service;

@Slf4j
@Service("acctblService")
public class AcctblServiceImpl extends AggregateServiceImplements implements AcctblService {

	/**
	 * These null constants are the "not found" results: lookups return null when no row matches,
	 * and list reads return null rather than an empty list when the slice has no content, so
	 * callers must null-check.
	 */
	private static final AcctblBus busNull = null;
	private static final List<AcctblBus> busZero = null;
	private static final List<AcctblbyAcnoBus> findbyAcnoZero = null;

	@Autowired
	private AcctblRepository acctblRepository;		

	@Override
	public AcctblBus findById(AcctblId acctblId) {
		Optional<Acctbl> acctblOp = acctblRepository.findById(acctblId);
		// In batch mode the found entity is detached so it does not stay in the persistence
		// context during long runs; an empty result is skipped.
		super.detach(acctblOp);

		return (acctblOp.isPresent()) ? mapper.toAcctblBus(acctblOp.get()) : busNull;
	}

	@Override
	public AcctblBus holdById(AcctblId acctblId) {
		// Uses the repository's findByAcctblId instead of findById and never detaches, so the
		// entity stays managed in every mode.
		Optional<Acctbl> acctblOp = acctblRepository.findByAcctblId(acctblId);
		return (acctblOp.isPresent()) ? mapper.toAcctblBus(acctblOp.get()) : busNull;
	}

	/**
	 * Passing Integer.MAX_VALUE as limit means the default page size: 100000 in batch mode, 2000
	 * otherwise. Any other limit is used as given, with index as the zero-based page, so index 1
	 * and limit 500 reads result rows 500 to 999.
	 */
	@Override
	public List<AcctblbyAcnoBus> findbyAcno(String acno, String sbno, String dtlno, int index, int limit) {
		// page setting
		PageRequest pageable = (limit == Integer.MAX_VALUE)
				? PageRequest
						.of(index, (Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode())))
								? TOTAL_QTY_B
								: TOTAL_QTY)
				: PageRequest.of(index, limit);

		// find data
		Slice<AcctblbyAcno> acctblbyAcnos = acctblRepository.findbyAcno(acno, sbno, dtlno, pageable);
		super.detach(acctblbyAcnos);

		return acctblbyAcnos.hasContent()
				? mapper.toAcctblbyAcnoBusLi(acctblbyAcnos.getContent())
				: findbyAcnoZero;
	}

	@Override
	public Long findbyAcnoMaxCnt(String acno, String sbno, String dtlno) {
		return acctblRepository.findbyAcnoMaxCnt(acno, sbno, dtlno);
	}
	/**
	 * Same paging rule over the whole table: findAll(0, Integer.MAX_VALUE) reads the first 2000
	 * rows online and the first 100000 in batch mode.
	 */
	@Override
	public List<AcctblBus> findAll(int index, int limit) {
		// page setting
		PageRequest pageable = (limit == Integer.MAX_VALUE)
				? PageRequest
						.of(index, (Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode())))
								? TOTAL_QTY_B
								: TOTAL_QTY)
				: PageRequest.of(index, limit);

		// find data
		Slice<Acctbl> acctbls = acctblRepository.findAll(pageable);
		super.detach(acctbls);

		return acctbls.hasContent() ? mapper.toAcctblBusLi(acctbls.getContent()) : busZero;
	}

	/**
	 * With 4500 rows and the online default of 2000, pages 0, 1 and 2 cover them all.
	 */
	@Override
	public Long findAllMaxCnt() {
		return acctblRepository.count();
	}

	/**
	 * An existing key throws InsDupException before anything is written. saveAndFlush sends the
	 * insert at once, and the row is then read back through findById, so the result comes from the
	 * database rather than from the input.
	 */
	@Override
	public AcctblBus insert(AcctblBus acctblBus) throws InsDupException {

		// bus to m
		Acctbl acctblM = mapper.toAcctbl(acctblBus);

		// same id check
		Optional<Acctbl> acctbl = acctblRepository.findById(acctblM.getAcctblId());
		if (acctbl.isPresent())
			throw new InsDupException("CE000", "Key Dup : " + acctbl.get().getAcctblId());

		// insert db
		acctblRepository.saveAndFlush(acctblM);

		// refecth
		return findById(mapper.toAcctbl(acctblBus).getAcctblId());
	}

	@Override
	public AcctblBus update(AcctblBus acctblBus) throws UpDateNAException {
		// bus to m
		Acctbl acctblM = mapper.toAcctbl(acctblBus);

		// same id not found
		Optional<Acctbl> acctbl = acctblRepository.findById(acctblM.getAcctblId());
		if (!acctbl.isPresent())
			throw new UpDateNAException("CE000",
					"Update Key Not Found : " + mapper.toAcctbl(acctblBus).getAcctblId());

		// upadte db
		acctblRepository.saveAndFlush(acctblM);

		// Returns the caller's object unchanged; nothing is read back after the write.
		return acctblBus;
	}

	@Override
	public AcctblBus delete(AcctblBus acctblBus) throws DelNAException {
		// bus to m
		Acctbl acctblM = mapper.toAcctbl(acctblBus);

		// no same id not proc
		Optional<Acctbl> acctbl = acctblRepository.findById(acctblM.getAcctblId());
		// A missing key only logs a warning and the call returns normally.
		if (!acctbl.isPresent())
			ApLogHelper.warn(log, false, LogType.NORMAL.getCode(),
					"Delete Key Not Found : " + mapper.toAcctbl(acctblBus).getAcctblId());
		else
			// delete db
			acctblRepository.delete(acctbl.get());

		return acctblBus;
	}

	/**
	 * Every key is checked before any write, so one existing key stops the whole list from being
	 * saved.
	 */
	@Override
	public List<AcctblBus> insertAll(List<AcctblBus> acctblBuses) throws InsDupException {

		// same id check
		for (var acctblBus : acctblBuses) {
			Optional<Acctbl> acctbl = acctblRepository.findById(mapper.toAcctbl(acctblBus).getAcctblId());
			if (acctbl.isPresent())
				throw new InsDupException("CE000", "Key Dup : " + acctbl.get().getAcctblId());
		}

		// insert db
		acctblRepository.saveAllAndFlush(mapper.toAcctblLi(acctblBuses));

		return acctblBuses;
	}

	@Override
	public List<AcctblBus> updateAll(List<AcctblBus> acctblBuses) throws UpDateNAException {
		// same id not found
		for (var acctblBus : acctblBuses) {
			Optional<Acctbl> acctbl = acctblRepository.findById(mapper.toAcctbl(acctblBus).getAcctblId());
			if (!acctbl.isPresent())
				throw new UpDateNAException("CE000",
						"Update Key Not Found : " + mapper.toAcctbl(acctblBus).getAcctblId());
		}

		// upadte db
		acctblRepository.saveAllAndFlush(mapper.toAcctblLi(acctblBuses));

		return acctblBuses;
	}

	/**
	 * Missing keys are only logged; deleteAll still receives the full converted list.
	 */
	@Override
	public List<AcctblBus> deleteAll(List<AcctblBus> acctblBuses) throws DelNAException {
		// no same id not proc
		for (var acctblBus : acctblBuses) {
			Optional<Acctbl> acctbl = acctblRepository.findById(mapper.toAcctbl(acctblBus).getAcctblId());
			if (!acctbl.isPresent())
				ApLogHelper.warn(log, false, LogType.NORMAL.getCode(),
						"Delete Key Not Found : " + mapper.toAcctbl(acctblBus).getAcctblId());
		}

		// delete db
		acctblRepository.deleteAll(mapper.toAcctblLi(acctblBuses));

		return acctblBuses;
	}

	/**
	 * No existence check: the converted list goes straight to the repository.
	 */
	@Override
	public List<AcctblBus> insertAllSilent(List<AcctblBus> acctblBuses) {
		// insert db
		acctblRepository.saveAllAndFlush(mapper.toAcctblLi(acctblBuses));

		return acctblBuses;
	}

	@Override
	public List<AcctblBus> updateAllSilent(List<AcctblBus> acctblBuses) {
		// upadte db
		acctblRepository.saveAllAndFlush(mapper.toAcctblLi(acctblBuses));
		return acctblBuses;
	}

	@Override
	public List<AcctblBus> deleteAllSilent(List<AcctblBus> acctblBuses) {
		// delete db
		acctblRepository.deleteAll(mapper.toAcctblLi(acctblBuses));

		return acctblBuses;
	}

}
