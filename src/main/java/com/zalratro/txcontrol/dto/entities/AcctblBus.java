/*
 * Carries one account-table record as a serializable bean typed to the Acctbl entity. Lombok
 * generates its accessors, toString, equals and hashCode from the declared fields, so adding or
 * removing a field changes all of them.
 */
package com.zalratro.txcontrol.dto.entities;

import com.zalratro.txcontrol.jpa.entities.impl.Acctbl;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false makes equals and hashCode use only fields declared here, so instances
 * differing only in inherited AggregateBus state compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AcctblBus extends AggregateBus implements EntitieBus<Acctbl>, Serializable {

    private String acno;
    private String sbno;
    private String dtlno;
    private String cname;
    /**
     * Numeric codes are primitives starting at zero, so they are never null, but an unset value
     * cannot be told apart from a real zero.
     */
    private int crdb = 0;
    private int sbcd = 0;
    private int dtlcd = 0;
    private int sbaf = 0;
    private int rvscd = 0;
    private int rvskind = 0;
    private int trtype = 0;
    private int bgtctl = 0;
    private int clstype = 0;
    private int amortization = 0;
    private int taxcd = 0;
    private int brchk1 = 0;
    private int brchk2 = 0;
    private int brchk3 = 0;
    private int brchk4 = 0;
    private int brchk5 = 0;
    private int brchk6 = 0;
    private int brchk7 = 0;
    private int brchk8 = 0;
    private int brchk9 = 0;
    private int brchk10 = 0;
    private int brchk11 = 0;
    private int brchk12 = 0;
    private int stop = 0;
    private int ltxdate = 0;
    private int staxcd = 0;
    private int code34 = 0;
    private int selcd = 0;
    private String ename;
    private int osbaf = 0;
    private int orvscd = 0;
    /**
     * Audit timestamps and employee fields start as null until set.
     */
    private Timestamp createDate;
    private String createEmp;
    private Timestamp lastUpdate;
    private String lastupdateEmp;

}
