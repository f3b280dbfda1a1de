/*
 * Declares MapStruct conversions between flat business objects and JPA entities whose five key
 * fields (entdy, kinbr, trmseq, txtno, mttpseq) sit in a nested txrecmainId. The single-record
 * methods carry @Mappings that move these keys between the flat and nested forms. The list methods
 * reuse the matching element method. Only Txrecmain converts in both directions; the ByEktt and
 * ByHtax variants go from entity to bus only.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.TxrecmainBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainByEkttBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainByHtaxBus;
import com.zalratro.txcontrol.jpa.entities.impl.Txrecmain;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByEktt;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByHtax;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

/**
 * The spring component model makes the implementation an injectable bean. With the IGNORE policy,
 * target properties that have no source are left unset without any build-time report.
 */
@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface TxrecmainMapper {
	/**
	 * Without these entries the five key fields would not reach the nested id, because a bus has
	 * them at the top level and the entity does not.
	 */
	@Mappings({ @Mapping(source = "entdy", target = "txrecmainId.entdy"), @Mapping(source = "kinbr", target = "txrecmainId.kinbr"),
			@Mapping(source = "trmseq", target = "txrecmainId.trmseq"), @Mapping(source = "txtno", target = "txrecmainId.txtno"),
			@Mapping(source = "mttpseq", target = "txrecmainId.mttpseq") })
	Txrecmain toTxrecmain(TxrecmainBus txrecmainBus);

	/**
	 * Reverse direction: each key is read out of txrecmainId and placed on the flat bus.
	 */
	@Mappings({ @Mapping(source = "txrecmainId.entdy", target = "entdy"), @Mapping(source = "txrecmainId.kinbr", target = "kinbr"),
			@Mapping(source = "txrecmainId.trmseq", target = "trmseq"), @Mapping(source = "txrecmainId.txtno", target = "txtno"),
			@Mapping(source = "txrecmainId.mttpseq", target = "mttpseq") })
	TxrecmainBus toTxrecmainBus(Txrecmain txrecmain);

	/**
	 * Converts element by element through toTxrecmain, so a list keeps its size and order.
	 */
	List<Txrecmain> toTxrecmainLi(List<TxrecmainBus> txrecmainBusLi);

	List<TxrecmainBus> toTxrecmainBusLi(List<Txrecmain> txrecmainLi);


	/**
	 * Applies the same key flattening to TxrecmainByEktt. There is no method that builds this
	 * entity from its bus.
	 */
	@Mappings({ @Mapping(source = "txrecmainId.entdy", target = "entdy"), @Mapping(source = "txrecmainId.kinbr", target = "kinbr"),
			@Mapping(source = "txrecmainId.trmseq", target = "trmseq"), @Mapping(source = "txrecmainId.txtno", target = "txtno"),
			@Mapping(source = "txrecmainId.mttpseq", target = "mttpseq") })
	TxrecmainByEkttBus toTxrecmainByEkttBus(TxrecmainByEktt txrecmainByEktt);

	List<TxrecmainByEkttBus> toTxrecmainByEkttBusLi(List<TxrecmainByEktt> txrecmainByEkttLi);


	/**
	 * Applies the same key flattening to TxrecmainByHtax, also in one direction only.
	 */
	@Mappings({ @Mapping(source = "txrecmainId.entdy", target = "entdy"), @Mapping(source = "txrecmainId.kinbr", target = "kinbr"),
			@Mapping(source = "txrecmainId.trmseq", target = "trmseq"), @Mapping(source = "txrecmainId.txtno", target = "txtno"),
			@Mapping(source = "txrecmainId.mttpseq", target = "mttpseq") })
	TxrecmainByHtaxBus toTxrecmainByHtaxBus(TxrecmainByHtax txrecmainByHtax);

	List<TxrecmainByHtaxBus> toTxrecmainByHtaxBusLi(List<TxrecmainByHtax> txrecmainByHtaxLi);
}
