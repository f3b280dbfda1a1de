/*
 * Converts NfstpuidBus objects to Nfstpuid entities and back through the inherited mapper, and
 * runs reads and writes against NfstpuidRepository. Paged reads return Slices and give null, not
 * an empty result, when nothing matches. A separate count method supplies the total, because a
 * Slice carries none. Single writes and checked batch writes look each key up first, then either
 * throw or log a warning. The Silent batch variants skip those lookups and write directly.
 */
package com.zalratro.txcontrol.jpa.svcimp;

import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.NfstpuidBus;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.dbs.DelNAException;
import com.zalratro.txcontrol.exception.dbs.InsDupException;
import com.zalratro.txcontrol.exception.dbs.UpDateNAException;
import com.zalratro.txcontrol.jpa.entities.impl.Nfstpuid;
import com.zalratro.txcontrol.jpa.repository.NfstpuidRepository;
import com.zalratro.txcontrol.jpa.svc.NfstpuidService;

import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Slice;
import org.springframework.stereotype.Service;

@Slf4j
@Service("nfstpuidService")
public class NfstpuidServiceImpl extends AggregateServiceImplements implements NfstpuidService {

	/**
	 * Single-row reads return this when no row matches, so callers get null rather than an
	 * exception.
	 */
	private static final NfstpuidBus busNull = null;

	/**
	 * findAll returns this for an empty page. It is null, not an empty list, so callers must
	 * null-check before iterating.
	 */
	private static final List<NfstpuidBus> busZero = null;

	@Autowired
	private NfstpuidRepository nfstpuidRepository;

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#findById(java.lang.Long)
	 */
	@Override
	public NfstpuidBus findById(Long id) {
		// findById, findTop and findAll pass their results to the inherited detach before mapping;
		// holdById does not.
		Optional<Nfstpuid> nfstpuidOp = nfstpuidRepository.findById(id);
		detach(nfstpuidOp);
		return nfstpuidOp.isPresent() ? mapper.toNfstpuidBus(nfstpuidOp.get()) : busNull;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#holdById(java.lang.Long)
	 */
	@Override
	public NfstpuidBus holdById(Long id) {
		// Reads through the repository's findByNfstpid instead of findById and skips detach, so
		// the mapper receives the entity exactly as the repository returned it.
		Optional<Nfstpuid> nfstpuidOp = nfstpuidRepository.findByNfstpid(id);
		return nfstpuidOp.isPresent() ? mapper.toNfstpuidBus(nfstpuidOp.get()) : busNull;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#findTop()
	 */
	@Override
	public NfstpuidBus findTop() {
		// Sorts by createDate descending, then lastUpdate descending, and takes the first row. Of
		// two rows with the same createDate, the one with the later lastUpdate is returned.
		Optional<Nfstpuid> nfstpuidOp = nfstpuidRepository.findTopByOrderByCreateDateDescLastUpdateDesc();
		detach(nfstpuidOp);
		return nfstpuidOp.isPresent() ? mapper.toNfstpuidBus(nfstpuidOp.get()) : busNull;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#findAll(int, int)
	 */
	@Override
	public List<NfstpuidBus> findAll(int index, int limit) {
		// Integer.MAX_VALUE means no caller limit. In that case the page size is TOTAL_QTY_B when
		// the thread variable under the OBFG code equals the BATCH code, and TOTAL_QTY otherwise.
		// index is a zero-based page number, not a row offset: findAll(2, 50) asks for rows 100 to
		// 149. PageRequest.of rejects a negative index or a size below one.
		PageRequest request = (limit == Integer.MAX_VALUE)
				? PageRequest.of(index, Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode()))
						? TOTAL_QTY_B.intValue()
						: TOTAL_QTY.intValue())
				: PageRequest.of(index, limit);
		// A Slice carries no total count; callers that need one use findAllMaxCnt.
		Slice<Nfstpuid> nfstpuids = nfstpuidRepository.findAll(request);
		detach(nfstpuids);
		return nfstpuids.hasContent() ? mapper.toNfstpuidBusLi(nfstpuids.getContent()) : busZero;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#findAllMaxCnt()
	 */
	@Override
	public Long findAllMaxCnt() {
		// Counts every row in the table, whatever page size the reads use.
		return nfstpuidRepository.count();
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#insert(com.zalratro.txcontrol.dto.entities.NfstpuidBus)
	 */
	@Override
	public NfstpuidBus insert(NfstpuidBus nfstpuidBus) throws InsDupException {
		Nfstpuid nfstpuidM = mapper.toNfstpuid(nfstpuidBus);
		// The duplicate check uses the key carried in the bus. InsDupException is thrown inside a
		// Consumer lambda, so it must be an unchecked exception, and it stops the insert before
		// anything is written.
		Optional<Nfstpuid> nfstpuid = nfstpuidRepository.findById(nfstpuidM.getNfstpid());
		nfstpuid.ifPresent(existing -> {
			throw new InsDupException(ErrMsgId.E999.getCode(), "Key Dup : " + nfstpuid.get().getNfstpid());
		});
		// With the key cleared, the save persists the entity as new and sets the generated id on
		// nfstpuidM itself. Any id the caller supplied is used only for the duplicate check above.
		nfstpuidM.setNfstpid(null); // new id from NFSTPUID_SEQ
		nfstpuidRepository.saveAndFlush(nfstpuidM);
		// Re-reads the row by its newly assigned id, so the caller gets the stored state rather
		// than the bus it passed in.
		return findById(nfstpuidM.getNfstpid());
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#update(com.zalratro.txcontrol.dto.entities.NfstpuidBus)
	 */
	@Override
	public NfstpuidBus update(NfstpuidBus nfstpuidBus) throws UpDateNAException {
		Nfstpuid nfstpuidM = mapper.toNfstpuid(nfstpuidBus);
		// Saves only when a row with the same key already exists; otherwise it throws
		// UpDateNAException and writes nothing.
		Optional<Nfstpuid> nfstpuid = nfstpuidRepository.findById(nfstpuidM.getNfstpid());
		if (nfstpuid.isPresent()) {
			nfstpuidRepository.saveAndFlush(nfstpuidM);
		} else {
			throw new UpDateNAException(ErrMsgId.E999.getCode(),
					"Update Key Not Found : " + mapper.toNfstpuid(nfstpuidBus).getNfstpid());
		}
		// Returns the caller's bus unchanged, not a re-read of the saved row.
		return nfstpuidBus;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#delete(com.zalratro.txcontrol.dto.entities.NfstpuidBus)
	 */
	@Override
	public NfstpuidBus delete(NfstpuidBus nfstpuidBus) throws DelNAException {
		Nfstpuid nfstpuidM = mapper.toNfstpuid(nfstpuidBus);
		Optional<Nfstpuid> nfstpuid = nfstpuidRepository.findById(nfstpuidM.getNfstpid());
		// A missing key is only logged as a warning. No DelNAException is thrown and nothing is
		// deleted.
		if (!nfstpuid.isPresent()) {
			ApLogHelper.warn(log, false, LogType.NORMAL.getCode(),
					"Delete Key Not Found : " + mapper.toNfstpuid(nfstpuidBus).getNfstpid());
		}
		nfstpuid.ifPresent(nfstpuidRepository::delete);
		return nfstpuidBus;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#insertAll(java.util.List)
	 */
	@Override
	public List<NfstpuidBus> insertAll(List<NfstpuidBus> nfstpuidBuses) throws InsDupException {
		// Every key is checked before any save, so one duplicate aborts the whole call with
		// nothing written. Unlike insert, keys are not cleared, so rows are stored under the ids
		// the caller supplied. An empty list passes the loop and saves nothing.
		for (NfstpuidBus nfstpuidBus : nfstpuidBuses) {
			Optional<Nfstpuid> nfstpuid = nfstpuidRepository.findById(mapper.toNfstpuid(nfstpuidBus).getNfstpid());
			nfstpuid.ifPresent(existing -> {
				throw new InsDupException(ErrMsgId.E999.getCode(), "Key Dup : " + nfstpuid.get().getNfstpid());
			});
		}
		nfstpuidRepository.saveAllAndFlush(mapper.toNfstpuidLi(nfstpuidBuses));
		return nfstpuidBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#updateAll(java.util.List)
	 */
	@Override
	public List<NfstpuidBus> updateAll(List<NfstpuidBus> nfstpuidBuses) throws UpDateNAException {
		// The first key with no stored row throws, before any entry in the list is saved.
		for (NfstpuidBus nfstpuidBus : nfstpuidBuses) {
			Optional<Nfstpuid> nfstpuid = nfstpuidRepository.findById(mapper.toNfstpuid(nfstpuidBus).getNfstpid());
			if (!nfstpuid.isPresent()) {
				throw new UpDateNAException(ErrMsgId.E999.getCode(), "Update Key Not Found : " + mapper.toNfstpuid(nfstpuidBus).getNfstpid());
			}
		}
		nfstpuidRepository.saveAllAndFlush(mapper.toNfstpuidLi(nfstpuidBuses));
		return nfstpuidBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#deleteAll(java.util.List)
	 */
	@Override
	public List<NfstpuidBus> deleteAll(List<NfstpuidBus> nfstpuidBuses) throws DelNAException {
		// Missing keys are only logged and the loop never throws. deleteAll below still receives
		// the whole mapped list, found and missing entries alike.
		for (NfstpuidBus nfstpuidBus : nfstpuidBuses) {
			Optional<Nfstpuid> nfstpuid = nfstpuidRepository.findById(mapper.toNfstpuid(nfstpuidBus).getNfstpid());
			if (!nfstpuid.isPresent()) {
				ApLogHelper.warn(log, false, LogType.NORMAL.getCode(),
						"Delete Key Not Found : " + mapper.toNfstpuid(nfstpuidBus).getNfstpid());
			}
		}
		nfstpuidRepository.deleteAll(mapper.toNfstpuidLi(nfstpuidBuses));
		return nfstpuidBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#insertAllSilent(java.util.List)
	 */
	@Override
	public List<NfstpuidBus> insertAllSilent(List<NfstpuidBus> nfstpuidBuses) {
		// Runs no existence checks, so a duplicate key is not detected at this level.
		nfstpuidRepository.saveAllAndFlush(mapper.toNfstpuidLi(nfstpuidBuses));
		return nfstpuidBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#updateAllSilent(java.util.List)
	 */
	@Override
	public List<NfstpuidBus> updateAllSilent(List<NfstpuidBus> nfstpuidBuses) {
		// Runs no existence checks; every entry goes straight to saveAllAndFlush.
		nfstpuidRepository.saveAllAndFlush(mapper.toNfstpuidLi(nfstpuidBuses));
		return nfstpuidBuses;
	}

	/* (non-Javadoc)
	 * @see com.zalratro.txcontrol.jpa.svc.NfstpuidService#deleteAllSilent(java.util.List)
	 */
	@Override
	public List<NfstpuidBus> deleteAllSilent(List<NfstpuidBus> nfstpuidBuses) {
		// Runs no existence checks or warnings before the delete.
		nfstpuidRepository.deleteAll(mapper.toNfstpuidLi(nfstpuidBuses));
		return nfstpuidBuses;
	}
}
