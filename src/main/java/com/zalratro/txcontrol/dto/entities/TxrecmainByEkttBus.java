/*
 * Plain data holder typed against the TxrecmainByEktt JPA entity; Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package com.zalratro.txcontrol.dto.entities;

import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainByEktt;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class TxrecmainByEkttBus extends AggregateBus implements EntitieBus<TxrecmainByEktt>, Serializable {

	private int entdy;

	private String kinbr;

	private String trmseq;

	private String txtno;

	private String mttpseq;

	private String orgkin ;

	private String orgtrm ;

	private String orgtno ;

	private String tlrno;

	private String apicode;

	private String trmtype;

	private String mrkey;

	private String curcd;

	private String curnm;

	/**
	 * Generated equals uses BigDecimal.equals, so 1.0 and 1.00 compare unequal.
	 */
	private BigDecimal txamt;

	private String supno;

	private String hcode;

	private int caldate;

	private int caltime;

	private String txresult;

	private String fmtid;
}
