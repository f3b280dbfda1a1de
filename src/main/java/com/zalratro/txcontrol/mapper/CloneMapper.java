/*
 * Declares MapStruct conversions among request-label and request-data types and exposes them as a
 * Spring bean that ignores unmapped target properties. updateRequestApiLabel writes into an
 * existing target, while the other three methods return new instances.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.adapter.RequestApiLabelCase;
import com.zalratro.txcontrol.adapter.in.RequestLabel;
import com.zalratro.txcontrol.adapter.in.sys.RequestNonData;
import com.zalratro.txcontrol.adapter.in.sys.RequestSvcNonData;
import com.zalratro.txcontrol.buffer.Label;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface CloneMapper extends MapperCase {

	RequestSvcNonData toRequestSvcNonData(RequestNonData source);

	RequestLabel cloneRequestLabel(RequestLabel source);

	Label toLabel(RequestLabel source);

	void updateRequestApiLabel(RequestLabel source, @MappingTarget RequestApiLabelCase target);

}
