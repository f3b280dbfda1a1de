/*
 * Declares MapStruct conversions between the Acctbl entity, whose key fields acno, sbno and dtlno
 * sit inside an embedded acctblId, and the flat AcctblBus and AcctblbyAcnoBus objects that carry
 * those keys as top-level fields. The single-object methods do the field work and the list methods
 * apply them element by element. The implementation is a Spring bean, and target properties that
 * have no source are left unset without a warning.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.dto.entities.AcctblbyAcnoBus;
import com.zalratro.txcontrol.jpa.entities.impl.Acctbl;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblbyAcno;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE, componentModel = "spring")
public interface AcctblMapper {
	@Mappings({ @Mapping(source = "acno", target = "acctblId.acno"), @Mapping(source = "sbno", target = "acctblId.sbno"),
			@Mapping(source = "dtlno", target = "acctblId.dtlno") })
	Acctbl toAcctbl(AcctblBus acctbl);
	
	@Mappings({ @Mapping(source = "acctblId.acno", target = "acno"), @Mapping(source = "acctblId.sbno", target = "sbno"),
		@Mapping(source = "acctblId.dtlno", target = "dtlno") })
	AcctblBus toAcctblBus(Acctbl acctbl);
	List<Acctbl> toAcctblLi(List<AcctblBus> acctblLi);
	List<AcctblBus> toAcctblBusLi(List<Acctbl> acctblLi);
	
	
	AcctblBus toAcctblBus(AcctblbyAcnoBus acctblbyAcno);
	@Mappings({ @Mapping(source = "acctblId.acno", target = "acno"), @Mapping(source = "acctblId.sbno", target = "sbno"),
	@Mapping(source = "acctblId.dtlno", target = "dtlno") })
	AcctblbyAcnoBus toAcctblbyAcnoBus(AcctblbyAcno acctblbyAcno);
	@Mappings({ @Mapping(source = "acno", target = "acctblId.acno"), @Mapping(source = "sbno", target = "acctblId.sbno"),
		@Mapping(source = "dtlno", target = "acctblId.dtlno") })
	Acctbl toAcctbl_00(AcctblbyAcnoBus acctblbyAcno);
	List<AcctblbyAcnoBus> toAcctblbyAcnoBusLi(List<AcctblbyAcno> acctblbyAcnoLi);
	List<AcctblBus> toAcctblBusLi_00(List<AcctblbyAcnoBus> acctblbyAcnoBusLi);
}
