/*
 * Maps one row of a quoted database table to a mutable object, keyed by the composite TxrecmainId
 * and carrying sixteen plain columns. Accessors for every field are generated by the Lombok
 * annotations, while toString, equals and hashCode are written out here and read each field
 * through those getters. The class plugs into AggregateBase, parameterized with itself and its key
 * type, and into Entitie with TxrecmainByEkttBus as the type argument.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.TxrecmainByEkttBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Comment;

/**
 * The backticks in the table name make Hibernate quote the identifier, so its mixed case is kept
 * as written instead of being folded by the database.
 */
@Entity
@Table(name = "`TxrecmainByEktt`")
public class TxrecmainByEktt extends AggregateBase<TxrecmainByEktt, TxrecmainId>
		implements Entitie<TxrecmainByEkttBus>, Serializable {

	/**
	 * The whole primary key lives in this one embedded object, so locating a row means building a
	 * TxrecmainId.
	 */
	@Getter
	@Setter
	@EmbeddedId
	private TxrecmainId txrecmainId;

	@Comment(value = "更正輸入行別")
	@Column(name = "`ORGKIN`", length = 4)
	@Getter
	@Setter
	private String orgkin;

	@Comment(value = "更正櫃檯機序號")
	@Column(name = "`ORGTRM`", length = 4)
	@Getter
	@Setter
	private String orgtrm;

	@Comment(value = "更正交易傳輸編號")
	@Column(name = "`ORGTNO`", length = 8)
	@Getter
	@Setter
	private String orgtno;

	@Comment(value = "使用者編號")
	@Column(name = "`TLRNO`", length = 2)
	@Getter
	@Setter
	private String tlrno;

	@Comment(value = "API代號")
	@Column(name = "`APICODE`", length = 20)
	@Getter
	@Setter
	private String apicode;

	@Comment(value = "櫃台機種類")
	@Column(name = "`TRMTYPE`", length = 2)
	@Getter
	@Setter
	private String trmtype;

	@Comment(value = "交易編號/帳號")
	@Column(name = "`MRKEY`", length = 20)
	@Getter
	@Setter
	private String mrkey;

	@Comment(value = "幣別編號")
	@Column(name = "`CURCD`", length = 2)
	@Getter
	@Setter
	private String curcd;

	@Comment(value = "幣別名稱")
	@Column(name = "`CURNM`", length = 3)
	@Getter
	@Setter
	private String curnm;

	/**
	 * Scale 2 keeps two fractional digits in the column, so 12.5 is stored as 12.50, and after a
	 * reload that value carries scale 2.
	 */
	@Comment(value = "交易金額")
	@Column(name = "`TXAMT`", length = 13, scale = 2)
	@Getter
	@Setter
	private BigDecimal txamt;

	@Comment(value = "主管編號")
	@Column(name = "`SUPNO`", length = 2)
	@Getter
	@Setter
	private String supno;

	@Comment(value = "交易型態")
	@Column(name = "`HCODE`", length = 1)
	@Getter
	@Setter
	private String hcode;

	/**
	 * As a primitive int this column can never be null, and an entity made with the no-arg
	 * constructor holds 0 until the setter is called.
	 */
	@Comment(value = "交易日期")
	@Column(name = "`CALDATE`", length = 8, scale = 0)
	@Getter
	@Setter
	private int caldate;

	@Comment(value = "交易時間")
	@Column(name = "`CALTIME`", length = 8, scale = 0)
	@Getter
	@Setter
	private int caltime;

	@Comment(value = "交易結果")
	@Column(name = "`TXRESULT`", length = 1)
	@Getter
	@Setter
	private String txresult;

	@Comment(value = "電文格式名稱")
	@Column(name = "`FMTID`", length = 20)
	@Getter
	@Setter
	private String fmtid;

	/**
	 * Lists the key and all sixteen columns in declaration order but nothing from AggregateBase,
	 * and it prints the key with that object's own toString.
	 */
	@Override
	public String toString() {
		return "TxrecmainByEktt(txrecmainId=" + this.getTxrecmainId() + ", orgkin=" + this.getOrgkin() + ", orgtrm="
				+ this.getOrgtrm() + ", orgtno=" + this.getOrgtno() + ", tlrno=" + this.getTlrno() + ", apicode="
				+ this.getApicode() + ", trmtype=" + this.getTrmtype() + ", mrkey=" + this.getMrkey() + ", curcd="
				+ this.getCurcd() + ", curnm=" + this.getCurnm() + ", txamt=" + this.getTxamt() + ", supno="
				+ this.getSupno() + ", hcode=" + this.getHcode() + ", caldate=" + this.getCaldate() + ", caltime="
				+ this.getCaltime() + ", txresult=" + this.getTxresult() + ", fmtid=" + this.getFmtid() + ")";
	}

	/**
	 * JPA requires this no-argument constructor so the provider can create an empty instance and
	 * then fill its fields from a row.
	 */
	public TxrecmainByEktt() {
		super();
	}

	/**
	 * Parameters follow the field order exactly, so adding a column means adding a parameter in
	 * the same position; nothing is validated and any argument may be null except the two ints.
	 */
	public TxrecmainByEktt(TxrecmainId txrecmainId, String orgkin, String orgtrm, String orgtno, String tlrno,
			String apicode, String trmtype, String mrkey, String curcd, String curnm, BigDecimal txamt, String supno,
			String hcode, int caldate, int caltime, String txresult, String fmtid) {
		super();
		this.txrecmainId = txrecmainId;
		this.orgkin = orgkin;
		this.orgtrm = orgtrm;
		this.orgtno = orgtno;
		this.tlrno = tlrno;
		this.apicode = apicode;
		this.trmtype = trmtype;
		this.mrkey = mrkey;
		this.curcd = curcd;
		this.curnm = curnm;
		this.txamt = txamt;
		this.supno = supno;
		this.hcode = hcode;
		this.caldate = caldate;
		this.caltime = caltime;
		this.txresult = txresult;
		this.fmtid = fmtid;
	}

	@Override
	public boolean equals(final Object o) {
		// Same reference is equal at once, which skips all the field reads below.
		if (o == this)
			return true;
		if (!(o instanceof TxrecmainByEktt))
			return false;
		final TxrecmainByEktt other = (TxrecmainByEktt) o;
		// Asking the other object whether it accepts this one keeps equality symmetric when a
		// subclass overrides canEqual to narrow the match.
		if (!other.canEqual(this))
			return false;
		// Whatever state AggregateBase compares must match before any field of this class is
		// looked at.
		if (!super.equals(o))
			return false;

		// The two int fields come first because comparing primitives is cheap and cannot meet a
		// null.
		if (this.getCaldate() != other.getCaldate())
			return false;
		if (this.getCaltime() != other.getCaltime())
			return false;
		final Object this$txrecmainId = this.getTxrecmainId();
		final Object other$txrecmainId = other.getTxrecmainId();
		// Null-safe comparison: two nulls count as equal, while null against non-null does not,
		// and the same pattern repeats for each reference field below.
		if (this$txrecmainId == null ? other$txrecmainId != null
				: !this$txrecmainId.equals(other$txrecmainId))
			return false;
		final Object this$orgkin = this.getOrgkin();
		final Object other$orgkin = other.getOrgkin();
		if (this$orgkin == null ? other$orgkin != null : !this$orgkin.equals(other$orgkin))
			return false;
		final Object this$orgtrm = this.getOrgtrm();
		final Object other$orgtrm = other.getOrgtrm();
		if (this$orgtrm == null ? other$orgtrm != null : !this$orgtrm.equals(other$orgtrm))
			return false;
		final Object this$orgtno = this.getOrgtno();
		final Object other$orgtno = other.getOrgtno();
		if (this$orgtno == null ? other$orgtno != null : !this$orgtno.equals(other$orgtno))
			return false;
		final Object this$tlrno = this.getTlrno();
		final Object other$tlrno = other.getTlrno();
		if (this$tlrno == null ? other$tlrno != null : !this$tlrno.equals(other$tlrno))
			return false;
		final Object this$apicode = this.getApicode();
		final Object other$apicode = other.getApicode();
		if (this$apicode == null ? other$apicode != null : !this$apicode.equals(other$apicode))
			return false;
		final Object this$trmtype = this.getTrmtype();
		final Object other$trmtype = other.getTrmtype();
		if (this$trmtype == null ? other$trmtype != null : !this$trmtype.equals(other$trmtype))
			return false;
		final Object this$mrkey = this.getMrkey();
		final Object other$mrkey = other.getMrkey();
		if (this$mrkey == null ? other$mrkey != null : !this$mrkey.equals(other$mrkey))
			return false;
		final Object this$curcd = this.getCurcd();
		final Object other$curcd = other.getCurcd();
		if (this$curcd == null ? other$curcd != null : !this$curcd.equals(other$curcd))
			return false;
		final Object this$curnm = this.getCurnm();
		final Object other$curnm = other.getCurnm();
		if (this$curnm == null ? other$curnm != null : !this$curnm.equals(other$curnm))
			return false;
		// BigDecimal.equals also compares scale, so amounts of 1.5 and 1.50 make two otherwise
		// identical entities unequal.
		final Object this$txamt = this.getTxamt();
		final Object other$txamt = other.getTxamt();
		if (this$txamt == null ? other$txamt != null : !this$txamt.equals(other$txamt))
			return false;
		final Object this$supno = this.getSupno();
		final Object other$supno = other.getSupno();
		if (this$supno == null ? other$supno != null : !this$supno.equals(other$supno))
			return false;
		final Object this$hcode = this.getHcode();
		final Object other$hcode = other.getHcode();
		if (this$hcode == null ? other$hcode != null : !this$hcode.equals(other$hcode))
			return false;
		final Object this$txresult = this.getTxresult();
		final Object other$txresult = other.getTxresult();
		if (this$txresult == null ? other$txresult != null : !this$txresult.equals(other$txresult))
			return false;
		final Object this$fmtid = this.getFmtid();
		final Object other$fmtid = other.getFmtid();
		if (this$fmtid == null ? other$fmtid != null : !this$fmtid.equals(other$fmtid))
			return false;
		return true;
	}

	/**
	 * A subclass that overrides this to test for its own type makes comparisons with a plain
	 * TxrecmainByEktt return false in both directions.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TxrecmainByEktt;
	}

	@Override
	public int hashCode() {
		// Every field is folded in with this multiplier, in the same order that equals checks
		// them, so objects that are equal always produce the same hash.
		final int PRIME = 59;
		// Starting from the base class hash keeps hashCode consistent with the super.equals check
		// above.
		int result = super.hashCode();
		// With a base hash h and caldate 7, result becomes h*59+7, and each following field
		// multiplies the running value by 59 before adding its own hash.
		result = result * PRIME + this.getCaldate();
		result = result * PRIME + this.getCaltime();
		final Object $txrecmainId = this.getTxrecmainId();
		// A null field adds 43 rather than 0, so a null and a reference whose hash is 0 do not add
		// the same amount at this step.
		result = result * PRIME + ($txrecmainId == null ? 43 : $txrecmainId.hashCode());
		final Object $orgkin = this.getOrgkin();
		result = result * PRIME + ($orgkin == null ? 43 : $orgkin.hashCode());
		final Object $orgtrm = this.getOrgtrm();
		result = result * PRIME + ($orgtrm == null ? 43 : $orgtrm.hashCode());
		final Object $orgtno = this.getOrgtno();
		result = result * PRIME + ($orgtno == null ? 43 : $orgtno.hashCode());
		final Object $tlrno = this.getTlrno();
		result = result * PRIME + ($tlrno == null ? 43 : $tlrno.hashCode());
		final Object $apicode = this.getApicode();
		result = result * PRIME + ($apicode == null ? 43 : $apicode.hashCode());
		final Object $trmtype = this.getTrmtype();
		result = result * PRIME + ($trmtype == null ? 43 : $trmtype.hashCode());
		final Object $mrkey = this.getMrkey();
		result = result * PRIME + ($mrkey == null ? 43 : $mrkey.hashCode());
		final Object $curcd = this.getCurcd();
		result = result * PRIME + ($curcd == null ? 43 : $curcd.hashCode());
		final Object $curnm = this.getCurnm();
		result = result * PRIME + ($curnm == null ? 43 : $curnm.hashCode());
		final Object $txamt = this.getTxamt();
		result = result * PRIME + ($txamt == null ? 43 : $txamt.hashCode());
		final Object $supno = this.getSupno();
		result = result * PRIME + ($supno == null ? 43 : $supno.hashCode());
		final Object $hcode = this.getHcode();
		result = result * PRIME + ($hcode == null ? 43 : $hcode.hashCode());
		final Object $txresult = this.getTxresult();
		result = result * PRIME + ($txresult == null ? 43 : $txresult.hashCode());
		final Object $fmtid = this.getFmtid();
		result = result * PRIME + ($fmtid == null ? 43 : $fmtid.hashCode());
		// Every field is mutable and part of the hash, so changing one after the entity is placed
		// in a HashSet or used as a HashMap key leaves it in the wrong bucket.
		return result;
	}

}
