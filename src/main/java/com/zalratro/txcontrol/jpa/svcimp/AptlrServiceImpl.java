/*
 * Reads and writes Aptlr rows through AptlrRepository, converting between Aptlr entities and
 * AptlrBus objects with mapper. In batch mode, as decided by the per-thread flag, paged reads use
 * the larger default page size and loaded entities are detached. Single-row writes check the key
 * with findById before acting. List writes check all keys before one bulk call, and the Silent
 * variants write without checking.
 */
package com.zalratro.txcontrol.jpa.svcimp;

import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.AptlrBus;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.dbs.DelNAException;
import com.zalratro.txcontrol.exception.dbs.InsDupException;
import com.zalratro.txcontrol.exception.dbs.UpDateNAException;
import com.zalratro.txcontrol.jpa.entities.impl.Aptlr;
import com.zalratro.txcontrol.jpa.entities.impl.AptlrId;
import com.zalratro.txcontrol.jpa.repository.AptlrRepository;
import com.zalratro.txcontrol.jpa.svc.AptlrService;

import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Slice;
import org.springframework.stereotype.Service;

@Slf4j
@Service("aptlrService")
public class AptlrServiceImpl extends AggregateServiceImplements implements AptlrService {

	/**
	 * These null constants are the "not found" results: single reads return null when nothing
	 * matches, and findAll returns null rather than an empty list for an empty slice.
	 */
	private static final AptlrBus busNull = null;
	private static final List<AptlrBus> busZero = null;

	@Autowired
	private AptlrRepository aptlrRepository;		

	@Override
	public AptlrBus findById(AptlrId aptlrId) {
		Optional<Aptlr> aptlrOp = aptlrRepository.findById(aptlrId);
		// Detaches the found entity only in batch mode; an empty result is left alone.
		super.detach(aptlrOp);

		return (aptlrOp.isPresent()) ? mapper.toAptlrBus(aptlrOp.get()) : busNull;
	}

	@Override
	public AptlrBus holdById(AptlrId aptlrId) {
		// Goes through findByAptlrId instead of findById and never detaches, so the entity stays
		// managed.
		Optional<Aptlr> aptlrOp = aptlrRepository.findByAptlrId(aptlrId);
		return (aptlrOp.isPresent()) ? mapper.toAptlrBus(aptlrOp.get()) : busNull;
	}

	/**
	 * Spring Data derives the query from the method name. It filters on brno and tlrno, sorts
	 * ascending by those two keys and then descending by txdate and txtime, and keeps the first
	 * row. The result is the row with the latest txdate and, among those, the latest txtime.
	 */
	@Override
	public AptlrBus findFirstbyCldept(int brno, String tlrno) {

		Optional<Aptlr> aptlrOp = aptlrRepository
				.findTopByAptlrId_BrnoIsAndAptlrId_TlrnoIsOrderByAptlrId_BrnoAscAptlrId_TlrnoAscTxdateDescTxtimeDesc(
						brno, tlrno);
		super.detach(aptlrOp);

		return aptlrOp.isPresent() ? mapper.toAptlrBus(aptlrOp.get()) : busNull;
	}
	/**
	 * A limit of Integer.MAX_VALUE selects the default page size, 100000 in batch mode and 2000
	 * otherwise; index is zero-based, so index 2 and limit 100 reads rows 200 to 299.
	 */
	@Override
	public List<AptlrBus> findAll(int index, int limit) {
		// page setting
		PageRequest pageable = (limit == Integer.MAX_VALUE)
				? PageRequest
						.of(index, (Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode())))
								? TOTAL_QTY_B
								: TOTAL_QTY)
				: PageRequest.of(index, limit);

		// find data
		Slice<Aptlr> aptlrs = aptlrRepository.findAll(pageable);
		super.detach(aptlrs);

		return aptlrs.hasContent() ? mapper.toAptlrBusLi(aptlrs.getContent()) : busZero;
	}

	/**
	 * Total row count, for working out how many pages findAll needs.
	 */
	@Override
	public Long findAllMaxCnt() {
		return aptlrRepository.count();
	}

	/**
	 * An existing key throws InsDupException before writing. After saveAndFlush the row is read
	 * back through findById, so the result reflects what was stored.
	 */
	@Override
	public AptlrBus insert(AptlrBus aptlrBus) throws InsDupException {

		// bus to m
		Aptlr aptlrM = mapper.toAptlr(aptlrBus);

		// same id check
		Optional<Aptlr> aptlr = aptlrRepository.findById(aptlrM.getAptlrId());
		if (aptlr.isPresent())
			throw new InsDupException("CE000", "Key Dup : " + aptlr.get().getAptlrId());

		// insert db
		aptlrRepository.saveAndFlush(aptlrM);

		// refecth
		return findById(mapper.toAptlr(aptlrBus).getAptlrId());
	}

	@Override
	public AptlrBus update(AptlrBus aptlrBus) throws UpDateNAException {
		// bus to m
		Aptlr aptlrM = mapper.toAptlr(aptlrBus);

		// same id not found
		Optional<Aptlr> aptlr = aptlrRepository.findById(aptlrM.getAptlrId());
		if (!aptlr.isPresent())
			throw new UpDateNAException("CE000",
					"Update Key Not Found : " + mapper.toAptlr(aptlrBus).getAptlrId());

		// upadte db
		aptlrRepository.saveAndFlush(aptlrM);

		// Returns the input as given; no read-back after the write.
		return aptlrBus;
	}

	@Override
	public AptlrBus delete(AptlrBus aptlrBus) throws DelNAException {
		// bus to m
		Aptlr aptlrM = mapper.toAptlr(aptlrBus);

		// no same id not proc
		Optional<Aptlr> aptlr = aptlrRepository.findById(aptlrM.getAptlrId());
		// A missing key is only logged as a warning; nothing is thrown.
		if (!aptlr.isPresent())
			ApLogHelper.warn(log, false, LogType.NORMAL.getCode(),
					"Delete Key Not Found : " + mapper.toAptlr(aptlrBus).getAptlrId());
		else
			// delete db
			aptlrRepository.delete(aptlr.get());

		return aptlrBus;
	}

	/**
	 * All keys are checked first, so one existing key means nothing from the list is saved.
	 */
	@Override
	public List<AptlrBus> insertAll(List<AptlrBus> aptlrBuses) throws InsDupException {

		// same id check
		for (var aptlrBus : aptlrBuses) {
			Optional<Aptlr> aptlr = aptlrRepository.findById(mapper.toAptlr(aptlrBus).getAptlrId());
			if (aptlr.isPresent())
				throw new InsDupException("CE000", "Key Dup : " + aptlr.get().getAptlrId());
		}

		// insert db
		aptlrRepository.saveAllAndFlush(mapper.toAptlrLi(aptlrBuses));

		return aptlrBuses;
	}

	@Override
	public List<AptlrBus> updateAll(List<AptlrBus> aptlrBuses) throws UpDateNAException {
		// same id not found
		for (var aptlrBus : aptlrBuses) {
			Optional<Aptlr> aptlr = aptlrRepository.findById(mapper.toAptlr(aptlrBus).getAptlrId());
			if (!aptlr.isPresent())
				throw new UpDateNAException("CE000",
						"Update Key Not Found : " + mapper.toAptlr(aptlrBus).getAptlrId());
		}

		// upadte db
		aptlrRepository.saveAllAndFlush(mapper.toAptlrLi(aptlrBuses));

		return aptlrBuses;
	}

	/**
	 * Missing keys are only logged; deleteAll still gets the whole converted list.
	 */
	@Override
	public List<AptlrBus> deleteAll(List<AptlrBus> aptlrBuses) throws DelNAException {
		// no same id not proc
		for (var aptlrBus : aptlrBuses) {
			Optional<Aptlr> aptlr = aptlrRepository.findById(mapper.toAptlr(aptlrBus).getAptlrId());
			if (!aptlr.isPresent())
				ApLogHelper.warn(log, false, LogType.NORMAL.getCode(),
						"Delete Key Not Found : " + mapper.toAptlr(aptlrBus).getAptlrId());
		}

		// delete db
		aptlrRepository.deleteAll(mapper.toAptlrLi(aptlrBuses));

		return aptlrBuses;
	}

	/**
	 * No existence check; the converted list is written directly.
	 */
	@Override
	public List<AptlrBus> insertAllSilent(List<AptlrBus> aptlrBuses) {
		// insert db
		aptlrRepository.saveAllAndFlush(mapper.toAptlrLi(aptlrBuses));

		return aptlrBuses;
	}

	@Override
	public List<AptlrBus> updateAllSilent(List<AptlrBus> aptlrBuses) {
		// upadte db
		aptlrRepository.saveAllAndFlush(mapper.toAptlrLi(aptlrBuses));
		return aptlrBuses;
	}

	@Override
	public List<AptlrBus> deleteAllSilent(List<AptlrBus> aptlrBuses) {
		// delete db
		aptlrRepository.deleteAll(mapper.toAptlrLi(aptlrBuses));

		return aptlrBuses;
	}

}
