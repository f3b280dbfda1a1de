/*
 * Defines the teller service contract, adding one lookup by branch and teller number to the
 * generic operations, with a shared MapStruct mapper.
 */
package com.zalratro.txcontrol.jpa.svc;

import com.zalratro.txcontrol.dto.entities.AptlrBus;
import com.zalratro.txcontrol.jpa.entities.impl.Aptlr;
import com.zalratro.txcontrol.jpa.entities.impl.AptlrId;
import com.zalratro.txcontrol.mapper.AptlrMapper;

import org.mapstruct.factory.Mappers;

public interface AptlrService
		extends
		AggregateService<Aptlr, AptlrId, AptlrBus> {
	static final AptlrMapper mapper = Mappers.getMapper(AptlrMapper.class);

	AptlrBus findFirstbyCldept(int brno,String tlrno);
}
