/*
 * Defines the service contract for transaction record headers: the generic operations plus two
 * paged lookups. Each lookup has a count method that takes the same filter without page and size.
 */
package com.zalratro.txcontrol.jpa.svc;

import com.zalratro.txcontrol.dto.entities.TxrecmainBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainByEkttBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainByHtaxBus;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecmain;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId;
import com.zalratro.txcontrol.mapper.TxrecmainMapper;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface TxrecmainService
		extends
		AggregateService<Txrecmain, TxrecmainId, TxrecmainBus> {
	static final TxrecmainMapper mapper = Mappers.getMapper(TxrecmainMapper.class);

	List<TxrecmainByEkttBus> findByEktt(int entdy, String kinbr, String trmseq, String txtno, int page, int size);

	Long findByEkttMaxCnt(int entdy, String kinbr, String trmseq, String txtno);

	List<TxrecmainByHtaxBus> findByHtax(int entdy, String hcode, List<String> apicode, int page, int size);

	Long findByHtaxMaxCnt(int entdy, String hcode, List<String> apicode);

	/**
	 * Exposes the static mapper through an instance call, so code holding a TxrecmainService
	 * reference can reach it without naming the interface.
	 */
	default TxrecmainMapper getMapper() {
		return mapper;
	}
}
