/*
 * Holds one Txrecsvc record's values as a serializable bean whose accessors, equals, hashCode and
 * toString Lombok generates from the fields below.
 */
package com.zalratro.txcontrol.dto.entities;

import com.zalratro.txcontrol.jpa.entities.impl.Txrecsvc;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class TxrecsvcBus extends AggregateBus implements EntitieBus<Txrecsvc>, Serializable {
	/**
	 * Numeric fields start at zero, while unset String and Timestamp fields stay null.
	 */
	private int entdy = 0;
	private String kinbr;
	private String trmseq;
	private String txtno;
	private String mttpseq;
	private String servicename;
	private int seq = 0;
	private String tpmap;
	private String voin;
	private String voout;
	private Timestamp createDate;
	private String createEmp;
	private Timestamp lastUpdate;
	private String lastupdateEmp;
}
