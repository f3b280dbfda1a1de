/*
 * Declares MapStruct conversions for records keyed by six fields: entdy, kinbr, trmseq, txtno,
 * mttpseq and servicename. On the entities these are nested in txrecsvcId; on the bus types they
 * are flat. Txrecsvc converts in both directions. TxrecsvcAllByEkttmDesc converts only to its bus,
 * and that bus can then become either a TxrecsvcBus or a Txrecsvc entity.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.TxrecsvcAllByEkttmDescBus;
import com.zalratro.txcontrol.dto.entities.TxrecsvcBus;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecsvc;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcAllByEkttmDesc;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

/**
 * Unmatched target properties are ignored without a warning, so a property missing on one side is
 * dropped silently rather than reported.
 */
@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface TxrecsvcMapper {
	/**
	 * servicename is the sixth key part here, so it has to be listed along with the other five to
	 * land in the nested id.
	 */
	@Mappings({ @Mapping(source = "entdy", target = "txrecsvcId.entdy"), @Mapping(source = "kinbr", target = "txrecsvcId.kinbr"),
			@Mapping(source = "trmseq", target = "txrecsvcId.trmseq"), @Mapping(source = "txtno", target = "txrecsvcId.txtno"),
			@Mapping(source = "mttpseq", target = "txrecsvcId.mttpseq"), @Mapping(source = "servicename", target = "txrecsvcId.servicename") })
	Txrecsvc toTxrecsvc(TxrecsvcBus txrecsvcBus);

	@Mappings({ @Mapping(source = "txrecsvcId.entdy", target = "entdy"), @Mapping(source = "txrecsvcId.kinbr", target = "kinbr"),
			@Mapping(source = "txrecsvcId.trmseq", target = "trmseq"), @Mapping(source = "txrecsvcId.txtno", target = "txtno"),
			@Mapping(source = "txrecsvcId.mttpseq", target = "mttpseq"), @Mapping(source = "txrecsvcId.servicename", target = "servicename") })
	TxrecsvcBus toTxrecsvcBus(Txrecsvc txrecsvc);

	List<Txrecsvc> toTxrecsvcLi(List<TxrecsvcBus> txrecsvcBusLi);

	List<TxrecsvcBus> toTxrecsvcBusLi(List<Txrecsvc> txrecsvcLi);


	TxrecsvcBus toTxrecsvcBus(TxrecsvcAllByEkttmDescBus txrecsvcAllByEkttmDescBus);

	@Mappings({ @Mapping(source = "txrecsvcId.entdy", target = "entdy"), @Mapping(source = "txrecsvcId.kinbr", target = "kinbr"),
			@Mapping(source = "txrecsvcId.trmseq", target = "trmseq"), @Mapping(source = "txrecsvcId.txtno", target = "txtno"),
			@Mapping(source = "txrecsvcId.mttpseq", target = "mttpseq"), @Mapping(source = "txrecsvcId.servicename", target = "servicename") })
	TxrecsvcAllByEkttmDescBus toTxrecsvcAllByEkttmDescBus(TxrecsvcAllByEkttmDesc txrecsvcAllByEkttmDesc);

	/**
	 * Builds the entity directly from the AllByEkttmDesc bus, nesting the six key fields the same
	 * way toTxrecsvc does.
	 */
	@Mappings({ @Mapping(source = "entdy", target = "txrecsvcId.entdy"), @Mapping(source = "kinbr", target = "txrecsvcId.kinbr"),
			@Mapping(source = "trmseq", target = "txrecsvcId.trmseq"), @Mapping(source = "txtno", target = "txrecsvcId.txtno"),
			@Mapping(source = "mttpseq", target = "txrecsvcId.mttpseq"), @Mapping(source = "servicename", target = "txrecsvcId.servicename") })
	Txrecsvc toTxrecsvc_00(TxrecsvcAllByEkttmDescBus txrecsvcAllByEkttmDescBus);

	List<TxrecsvcAllByEkttmDescBus> toTxrecsvcAllByEkttmDescBusLi(List<TxrecsvcAllByEkttmDesc> txrecsvcAllByEkttmDescLi);

	/**
	 * Converts each element with the toTxrecsvcBus overload that takes a
	 * TxrecsvcAllByEkttmDescBus, chosen by the element types.
	 */
	List<TxrecsvcBus> toTxrecsvcBusLi_00(List<TxrecsvcAllByEkttmDescBus> txrecsvcAllByEkttmDescBusLi);
}
