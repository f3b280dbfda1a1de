/*
 * Mutable, serializable Lombok bean holding one record's fields, typed to the
 * TxrecsvcAllByEkttmDesc entity through EntitieBus.
 */
package com.zalratro.txcontrol.dto.entities;

import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcAllByEkttmDesc;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class TxrecsvcAllByEkttmDescBus extends AggregateBus implements EntitieBus<TxrecsvcAllByEkttmDesc> , Serializable{
    private int entdy;
    private String kinbr;
    private String trmseq;
    private String txtno;
    private String mttpseq;
    private String servicename;
    /**
     * Primitive int, so an unset value reads as 0, never null.
     */
    private int seq;
    private String tpmap;
    private String voin;
    private String voout;

}
