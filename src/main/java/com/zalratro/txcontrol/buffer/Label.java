package com.zalratro.txcontrol.buffer;

/**
 * Public fields with no accessors. Each trailing comment gives the field number and length, e.g.
 * 01(8) is field 1, 8 characters. Every value, including amounts and dates, is held as a String.
 */
public class Label {
    public String kinbr;//  Mt02
    public String trmseq;//  Mt02
    public String txtno;//  Mt02
    public String orgkin;//  Mt02
    public String orgtrm;//  Mt02
    public String orgtno;//  Mt02
    public String ttskid;//  Mt02
    public String trmtyp;//  Mt02
    public String tlrno;//  Mt02
    public String txcode;//  x01
    public String txcd;//    01(8)
    public String aptype;// 02(3);  Mt04
    public String txno;// 03(3);       Mt04
    public String stxno;// 04(3);  	Mt04
    public String rstinq;// 05(1);      	Mt04	N: new 1st; I: inquiry; R: resend, S:start
    public String ptype;// 06(1);
    public String dscpt;// 07(10); x01
    public String dscpt11;//08(10); x02

    public String dscpt12;//09(10);

    public String dscpt21;//10(10);

    public String dscpt22;//11(10);

    public String dscpt31;//12(10);

    public String dscpt32;//13(10);

    public String dscpt41;//14(10);

    public String dscpt42;//15(10);

    public String mrkey;// 16(4); x11

    public String txtype;// 17(1); x03
    public String crdb;// 18(1); x03
    public String spcd;// 19(1); x03
    public String nbcd;// 20(1); x03
    public String hcode;// 21(1); x03
    public String trnmod;// 22(1); x03
    public String sbtmod;// 23(1); x03
    public String curcd;// 24(3); x07
    /**
     * 13 characters, formatted as 13.2.
     */
    public String txamt;// 25(13); x07		13.2 in format
    public String fepdd;// 26(8); x07
    public String predo;// 27(8); x07
    public String caldy;// 28(8); x07
    public String caltm;// 29(8); x07
    public String totafg;// 30(1); x07
    public String warnfg;// 31(1); x08
    public String supno;// 31(7); x10
    public String mttpseq;// 32(8); x12
    public String pseudo;// 33(1); 				Y/N
    public String cokey;// 34(4); 		x18
    public String cobkno;// 35(10);Rqst Bank 	from x17
    public String ver;// 36(4); Version		from x17
    public String acbrno;// 37(4);
    public String secno;// 38(4);	  		x17
    public String ibffg;// 39(1); Y: inq from branch buffer
    public String jobno;// 40(4);
    public String sbcash;// 41(4);
    public String tlrempno;// 42(9);
    public String supempno;// 43(9);
    public String biosetlno;// 44(10);
}
