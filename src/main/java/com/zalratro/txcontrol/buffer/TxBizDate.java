/*
 * Carries business-day values as plain fields; Lombok's Data annotation supplies getters, setters,
 * equals, hashCode and toString.
 */
package com.zalratro.txcontrol.buffer;

import lombok.Data;

/**
 * 營業日資料 (FSAP SY202 TXBIZDATE)
 */
@Data
public class TxBizDate {
    private short holiday;
    private short weekdy;
    /**
     * Date-style fields are held as int, while the counts and flags above and below are held as
     * short.
     */
    private int tbsdy;
    private int nbsdy;
    private int nnbsdy;
    private int n3bsdy;
    private int n4bsdy;
    private int n5bsdy;
    private int n6bsdy;
    private int lbsdy;
    private int llbsdy;
    private int l3bsdy;
    private int l4bsdy;
    private int l5bsdy;
    private int lmndy;
    private int tmndy;
    private int fnbsdy;
    private int lfnbsdy;
    private short ndycnt;
    private short nndycnt;
    private short n3dycnt;
    private short n4dycnt;
    private short n5dycnt;
    private short n6dycnt;
    private short ldycnt;
    private short lldycnt;
    private short l3dycnt;
    private short l4dycnt;
    private short l5dycnt;
    private short timecd;
}
