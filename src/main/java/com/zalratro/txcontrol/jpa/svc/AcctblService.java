/*
 * Extends the generic account table service with a paged lookup by account, sub and detail number,
 * returned as AcctblbyAcnoBus objects, and a matching row count.
 */
package com.zalratro.txcontrol.jpa.svc;

import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.dto.entities.AcctblbyAcnoBus;
import com.zalratro.txcontrol.jpa.entities.impl.Acctbl;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblId;
import com.zalratro.txcontrol.mapper.AcctblMapper;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface AcctblService
		extends
		AggregateService<Acctbl, AcctblId, AcctblBus> {
	/**
	 * Interface fields are implicitly public static, so this one MapStruct mapper instance is
	 * shared through the type.
	 */
	static final AcctblMapper mapper = Mappers.getMapper(AcctblMapper.class);

	List<AcctblbyAcnoBus> findbyAcno(String acno, String sbno, String dtlno, int page, int size);

	Long findbyAcnoMaxCnt(String acno, String sbno, String dtlno);
}
