/*
 * Holds the fields of an AcctblbyAcno record as a serializable data object, typed to that entity
 * through EntitieBus and built on AggregateBus.
 */
package com.zalratro.txcontrol.dto.entities;

import com.zalratro.txcontrol.jpa.entities.impl.AcctblbyAcno;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, toString, equals and hashCode; equality reads the fields
 * directly rather than through getters, and ignores AggregateBus.
 */
@Data
@EqualsAndHashCode(callSuper = false, doNotUseGetters = true)
public class AcctblbyAcnoBus extends AggregateBus implements EntitieBus<AcctblbyAcno>, Serializable {
	private String acno;
	private String sbno;
	private String dtlno;

	private String cname;
	private int crdb;	// 0=>借  1=>貸  9=>表外
	private int sbcd;
	private int dtlcd;	// 1.資產 2.負債 3.損益 9.表外
	private int sbaf;

	private int rvscd;
	private int rvskind;	// 1:資產  2:負債  3:淨值  4:支出  5:收入  
							// 6:決算前保留  7:決算前分配  9:表外

	private int bgtctl;
	private int brchk1;
	private int brchk2;
	private int brchk3;
	private int brchk4;
	private int brchk5;
	private int brchk6;
	private int brchk7;
	private int brchk8;
	private int brchk9;
	private int brchk10;
	private int brchk11;
	private int brchk12;

	private int stop;
	private int ltxdate;

}
