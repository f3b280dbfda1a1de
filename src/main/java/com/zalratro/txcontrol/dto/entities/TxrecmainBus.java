/*
 * Holds one transaction record's values as a serializable mutable bean, with Lombok generating
 * accessors, toString, equals and hashCode from the fields declared here.
 */
package com.zalratro.txcontrol.dto.entities;

import com.zalratro.txcontrol.jpa.entities.impl.Txrecmain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode compare only the fields below and ignore any
 * state inherited from AggregateBus.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TxrecmainBus extends AggregateBus implements EntitieBus<Txrecmain>,Serializable {

	private int entdy = 0;
	private String kinbr;
	private String trmseq;
	private String txtno;
	private String mttpseq;
	private String orgkin;
	private String orgtrm;
	private String orgtno;
	private String tlrno;
	private String apicode;
	private String trmtype;
	private String mrkey;
	private String curcd;
	private String curnm;
	/**
	 * Starts at zero with scale 2; BigDecimal equals is scale-sensitive, so this default equals
	 * 0.00 but not 0.
	 */
	private BigDecimal txamt = new BigDecimal("0").setScale(2,RoundingMode.HALF_UP);
	private String supno;
	private String hcode;
	private int caldate = 0;
	private int caltime = 0;
	private String txresult;
	private String fmtid;
	private String cin;
	private String cout;
	private Timestamp createDate;
	private String createEmp;
	private Timestamp lastUpdate;
	private String lastupdateEmp;
	
	/**
	 * Leaves every field at its declared default: null strings and timestamps, zero ints, and a
	 * 0.00 amount.
	 */
	public TxrecmainBus() {
	}
	

}
