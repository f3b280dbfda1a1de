/*
 * Defines the service contract for Txrecsvc rows, adding a paged lookup by five key fields and its
 * count. Both take the same filter, and page and size stand in place of a Pageable.
 */
package com.zalratro.txcontrol.jpa.svc;

import com.zalratro.txcontrol.dto.entities.TxrecsvcAllByEkttmDescBus;
import com.zalratro.txcontrol.dto.entities.TxrecsvcBus;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecsvc;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcId;
import com.zalratro.txcontrol.mapper.TxrecsvcMapper;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface TxrecsvcService
		extends
		AggregateService<Txrecsvc, TxrecsvcId, TxrecsvcBus> {
	static final TxrecsvcMapper mapper = Mappers.getMapper(TxrecsvcMapper.class);

	List<TxrecsvcAllByEkttmDescBus> findAllByEkttmDesc(int entdy, String kinbr, String trmseq, String txtno,
			String mttpseq, int page, int size);

	Long findAllByEkttmDescMaxCnt(int entdy, String kinbr, String trmseq, String txtno, String mttpseq);

	/**
	 * Gives instance access to the static mapper, usable through any TxrecsvcService reference.
	 */
	default TxrecsvcMapper getMapper() {
		return mapper;
	}
}
