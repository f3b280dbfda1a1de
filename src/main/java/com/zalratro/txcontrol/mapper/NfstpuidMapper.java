/*
 * Declares MapStruct conversions between the Nfstpuid entity and NfstpuidBus, singly and as lists,
 * exposed as a Spring bean; target properties without a source counterpart are ignored.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.NfstpuidBus;
import com.zalratro.txcontrol.jpa.entities.impl.Nfstpuid;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface NfstpuidMapper {

    Nfstpuid toNfstpuid(NfstpuidBus source);

    NfstpuidBus toNfstpuidBus(Nfstpuid source);

    List<Nfstpuid> toNfstpuidLi(List<NfstpuidBus> source);

    List<NfstpuidBus> toNfstpuidBusLi(List<Nfstpuid> source);

}
