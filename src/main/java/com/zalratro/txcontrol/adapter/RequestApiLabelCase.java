/*
 * Describes the header label of an incoming API request as pairs of string getters and setters,
 * plus a reversal flag, an event action and an execution status. Default methods cut txcode and
 * dscpt into fixed-width sub-fields, so implementers only store the raw strings. Only getAptype
 * guards against a null or short txcode. The other slices need the source string to reach their
 * end index, or substring throws StringIndexOutOfBoundsException; a null source throws
 * NullPointerException.
 */
package com.zalratro.txcontrol.adapter;

import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.eum.ExcutStatus;
import com.zalratro.txcontrol.eum.RevFg;

import java.util.Objects;

public interface RequestApiLabelCase {
	
	// 功能 
	RevFg getRevFg();
	void setRevFg(RevFg revFg);
	void setEventAction(EventAction action);
	
	ExcutStatus getExcutStatus();
	
	String getUserId();

	String getPageNo();

	String getPageSize();

	String getKinbr();

	String getTrmseq();

	String getTxtno();

	String getOrgkin();

	String getOrgtrm();

	String getOrgtno();

	String getTtskid();

	String getTrmtyp();

	String getTlrno();

	String getTxcode();

	/**
	 * Returns the first character of txcode, or Constant.EMPTY's code when txcode is null, empty
	 * or one character long. For example, "A0123" gives "A", while "A" alone falls back to the
	 * empty code.
	 */
	default String getAptype() {
		if (Objects.isNull(this.getTxcode()) || this.getTxcode().isEmpty() 
				|| this.getTxcode().length() <= 1) {
			return Constant.EMPTY.getCode();
		}
		return this.getTxcode().substring(0, 1);
	}
	
	/**
	 * Returns characters 2 to 3 of txcode, so "A0123" gives "01". It needs at least three
	 * characters.
	 */
	default String getTxno() {
		return this.getTxcode().substring(1, 3);
	}
	
	/**
	 * Joins aptype and txno, so "A0123" gives "A01". Because getTxno has no guard, a txcode
	 * shorter than three characters still throws here, even though getAptype would fall back.
	 */
	default String getTxcd() {
		return this.getAptype() + this.getTxno();
	}
	
	/**
	 * Returns characters 4 to 5 of txcode, so "A0123" gives "23". It needs at least five
	 * characters.
	 */
	default String getStxno() {
		return this.getTxcode().substring(3, 5);
	}

	String getRstinq();

	String getPtype();

	String getDscpt();
	
	/**
	 * Each dscpt pair splits the first five characters at a different point: 2+3, 3+2, 1+4 or 4+1.
	 * Here "ABCDE" gives "AB" and "CDE".
	 */
	default String getDscpt11() {
		return this.getDscpt().substring(0, 2);
	}
	
	default String getDscpt12() {
		return this.getDscpt().substring(2, 5);
	}
	
	/**
	 * With "ABCDE", this pair gives "ABC" and "DE".
	 */
	default String getDscpt21() {
		return this.getDscpt().substring(0, 3);
	}
	
	default String getDscpt22() {
		return this.getDscpt().substring(3, 5);
	}
	
	/**
	 * With "ABCDE", this pair gives "A" and "BCDE".
	 */
	default String getDscpt31() {
		return this.getDscpt().substring(0, 1);
	}
	
	default String getDscpt32() {
		return this.getDscpt().substring(1, 5);
	}

	/**
	 * With "ABCDE", this pair gives "ABCD" and "E".
	 */
	default String getDscpt41() {
		return this.getDscpt().substring(0, 4);
	}
	
	default String getDscpt42() {
		return this.getDscpt().substring(4, 5);
	}
	

	String getMrkey();

	String getTxtype();

	String getCrdb();

	String getSpcd();

	String getNbcd();

	String getHcode();

	String getTrnmod();

	String getSbtmod();

	String getCurcd();

	String getTxamt();

	String getFepdd();

	String getPredo();

	String getCaldy();

	String getCaltm();

	String getTotafg();

	String getWarnfg();

	String getSupno();

	String getMttpseq();

	String getPseudo();

	String getCokey();

	String getCobkno();

	String getVer();

	String getAcbrno();

	String getSecno();

	String getIbffg();

	String getJobno();

	String getSbcash();

	String getCldept();

	String getTlrempno();

	String getSupempno();

	String getBiosetlno();
	
	void setUserId(String userId);

	void setPageNo(String pageNo);

	void setPageSize(String pageSize);

	void setKinbr(String kinbr);

	void setTrmseq(String trmseq);

	void setTxtno(String txtno);

	void setOrgkin(String orgkin);

	void setOrgtrm(String orgtrm);

	void setOrgtno(String orgtno);

	void setTtskid(String ttskid);

	void setTrmtyp(String trmtyp);

	void setTlrno(String tlrno);

	void setTxcode(String txcode);

	void setRstinq(String rstinq);

	void setPtype(String ptype);

	void setDscpt(String dscpt);

	void setMrkey(String mrkey);

	void setTxtype(String txtype);

	void setCrdb(String crdb);

	void setSpcd(String spcd);

	void setNbcd(String nbcd);

	void setHcode(String hcode);

	void setTrnmod(String trnmod);

	void setSbtmod(String sbtmod);

	void setCurcd(String curcd);

	void setTxamt(String txamt);

	void setFepdd(String fepdd);

	void setPredo(String predo);

	void setCaldy(String caldy);

	void setCaltm(String caltm);

	void setTotafg(String totafg);

	void setWarnfg(String warnfg);

	void setSupno(String supno);

	void setMttpseq(String mttpseq);

	void setPseudo(String pseudo);

	void setCokey(String cokey);

	void setCobkno(String cobkno);

	void setVer(String ver);

	void setAcbrno(String acbrno);

	void setSecno(String secno);

	void setIbffg(String ibffg);

	void setJobno(String jobno);

	void setSbcash(String sbcash);

	void setCldept(String cldept);

	void setTlrempno(String tlrempno);

	void setSupempno(String supempno);

	void setBiosetlno(String biosetlno);
}
