/*
 * Declares MapStruct conversions in both directions between the Aptlr entity, whose brno, tlrno
 * and cldept key sits in an embedded aptlrId, and the flat AptlrBus. The list methods convert
 * element by element, the implementation is a Spring bean, and unmatched target properties are
 * ignored.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.AptlrBus;
import com.zalratro.txcontrol.jpa.entities.impl.Aptlr;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE, componentModel = "spring")
public interface AptlrMapper {
	@Mappings({ @Mapping(source = "brno", target = "aptlrId.brno"), @Mapping(source = "tlrno", target = "aptlrId.tlrno"),
			@Mapping(source = "cldept", target = "aptlrId.cldept") })
	Aptlr toAptlr(AptlrBus aptlr);
	
	@Mappings({ @Mapping(source = "aptlrId.brno", target = "brno"), @Mapping(source = "aptlrId.tlrno", target = "tlrno"),
		@Mapping(source = "aptlrId.cldept", target = "cldept") })
	AptlrBus toAptlrBus(Aptlr aptlr);
	
	List<Aptlr> toAptlrLi(List<AptlrBus> aptlrLi);
	List<AptlrBus> toAptlrBusLi(List<Aptlr> aptlrLi);
	
}
