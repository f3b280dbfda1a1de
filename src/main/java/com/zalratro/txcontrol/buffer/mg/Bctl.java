/*
 * Plain holder for branch control fields, with accessors and value equality from Lombok.
 */
package com.zalratro.txcontrol.buffer.mg;

import lombok.Data;

/**
 * 分行控制資料 (FSAP SY201/SY204)
 */
@Data
public class Bctl {
    private String brno;
    private String sbrno;
    /**
     * The flag fields are boxed Short, so an unset value is null, while the primitive int fields
     * ru1tm, acdate and brlvl default to 0.
     */
    private Short acflg;
    private Short brcls;
    private Short deptcls1;
    private Short deptcls2;
    private Short deptcls3;
    private Short deptcls4;
    private Short deptcls5;
    private Short deptcls6;
    private Short deptcls7;
    private Short deptcls8;
    private Short deptcls9;
    private Short deptcls10;
    private int ru1tm;
    private Short tcclsn;
    private int acdate;
    private int brlvl;
    private String rcltm;
    private String afcbvd;
    private String chnam;
}
