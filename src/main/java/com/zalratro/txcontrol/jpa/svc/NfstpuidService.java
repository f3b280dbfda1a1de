/*
 * Defines the service contract for Nfstpuid records keyed by Long, adding findTop beside the
 * generic operations and holding one shared MapStruct mapper.
 */
package com.zalratro.txcontrol.jpa.svc;

import com.zalratro.txcontrol.dto.entities.NfstpuidBus;
import com.zalratro.txcontrol.jpa.entities.impl.Nfstpuid;
import com.zalratro.txcontrol.mapper.NfstpuidMapper;

import org.mapstruct.factory.Mappers;

public interface NfstpuidService
		extends
		AggregateService<Nfstpuid, Long, NfstpuidBus> {
	static final NfstpuidMapper mapper = Mappers.getMapper(NfstpuidMapper.class);

	NfstpuidBus findTop();
}
