/*
 * JPA entity for the TXRECMAIN table, holding one transaction record per row under an embedded
 * composite key: correction-origin fields, teller and API codes, currency and amount, date and
 * time as integers, and the gRPC request and response text as LOBs. Lombok generates accessors and
 * an equals/hashCode that ignores superclass state. Spring Data's auditing listener fills the
 * creation and last-update timestamps. A lifecycle callback strips trailing whitespace from the
 * key parts and the string columns before every insert and update.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.TxrecmainBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.Lob;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Comment;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Data
@Entity
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@EntityListeners(value = { AuditingEntityListener.class })
@Table(name = "`TXRECMAIN`")
public class Txrecmain extends AggregateBase<Txrecmain, TxrecmainId> implements Entitie<TxrecmainBus>, Serializable {

	// Must be set before persisting or updating, because the callback reads its four parts without
	// a null check.
	@EmbeddedId
	private TxrecmainId txrecmainId;

	@Comment("更正輸入行別")
	@Column(name = "`ORGKIN`", length = 4)
	private String orgkin;

	@Comment("更正櫃檯機序號")
	@Column(name = "`ORGTRM`", length = 4)
	private String orgtrm;

	@Comment("更正交易傳輸編號")
	@Column(name = "`ORGTNO`", length = 8)
	private String orgtno;

	@Comment("使用者編號")
	@Column(name = "`TLRNO`", length = 2)
	private String tlrno;

	@Comment("API代號")
	@Column(name = "`APICODE`", length = 20)
	private String apicode;

	@Comment("櫃台機種類")
	@Column(name = "`TRMTYPE`", length = 2)
	private String trmtype;

	@Comment("交易編號/帳號")
	@Column(name = "`MRKEY`", length = 20)
	private String mrkey;

	@Comment("幣別編號")
	@Column(name = "`CURCD`", length = 2)
	private String curcd;

	@Comment("幣別名稱")
	@Column(name = "`CURNM`", length = 3)
	private String curnm;

	// A scale of 2 keeps two fraction digits, so an amount such as 1500 is stored as 1500.00.
	@Comment("交易金額")
	@Column(name = "`TXAMT`", length = 13, scale = 2)
	private BigDecimal txamt;

	@Comment("主管編號")
	@Column(name = "`SUPNO`", length = 2)
	private String supno;

	@Comment("交易型態")
	@Column(name = "`HCODE`", length = 1)
	private String hcode;

	// Primitive int, so an unset date persists as 0 rather than null, and any leading zeros of the
	// digits are not kept.
	@Comment("交易日期")
	@Column(name = "`CALDATE`", length = 8, scale = 0)
	private int caldate;

	// Also primitive, so a missing time is stored as 0.
	@Comment("交易時間")
	@Column(name = "`CALTIME`", length = 8, scale = 0)
	private int caltime;

	@Comment("交易結果")
	@Column(name = "`TXRESULT`", length = 1)
	private String txresult;

	@Comment("電文格式名稱")
	@Column(name = "`FMTID`", length = 20)
	private String fmtid;

	// A large-object column holding the gRPC request text, which the callback also trims.
	@Comment("gRPC Request")
	@Column(name = "`CIN`", length = 0)
	@Lob
	private String cin;

	@Comment("gRPC Resoponse")
	@Column(name = "`COUT`", length = 0)
	@Lob
	private String cout;

	// Filled by the auditing listener when the row is first persisted.
	@CreatedDate
	@Comment("建檔日期時間")
	@Column(name = "`CREATE_DATE`", length = 0)
	private java.sql.Timestamp createDate;

	// No auditing annotation is on this field, so callers must set it themselves.
	@Comment("建檔人員")
	@Column(name = "`CREATE_EMP`", length = 6)
	private String createEmp;

	// Refreshed by the auditing listener whenever the entity is updated.
	@LastModifiedDate
	@Comment("最後更新日期時間")
	@Column(name = "`LAST_UPDATE`", length = 0)
	private java.sql.Timestamp lastUpdate;

	@Comment("最後更新人員")
	@Column(name = "`LASTUPDATE_EMP`", length = 6)
	private String lastupdateEmp;

	// Runs before each insert and update and reassigns every non-null String field with
	// stripTrailing, which removes trailing Unicode whitespace but keeps leading spaces. For
	// example, "0001  " becomes "0001" and "   " becomes an empty string. Null fields stay null,
	// and the amount, the integer date and time, and the timestamps are left untouched.
	@PrePersist // 寫入前
	@PreUpdate // 更新前
	public void prePersistAndUpdate() {
		// Key parts are trimmed too, so the stored identity values lose their padding: a trmseq of
		// "12  " is saved as "12".
		if (!Objects.isNull(this.txrecmainId.getKinbr())) {
			this.txrecmainId.setKinbr((this.txrecmainId.getKinbr()).stripTrailing());
		}
		if (!Objects.isNull(this.txrecmainId.getTrmseq())) {
			this.txrecmainId.setTrmseq((this.txrecmainId.getTrmseq()).stripTrailing());
		}
		if (!Objects.isNull(this.txrecmainId.getTxtno())) {
			this.txrecmainId.setTxtno((this.txrecmainId.getTxtno()).stripTrailing());
		}
		if (!Objects.isNull(this.txrecmainId.getMttpseq())) {
			this.txrecmainId.setMttpseq((this.txrecmainId.getMttpseq()).stripTrailing());
		}
		if (!Objects.isNull(this.getOrgkin())) {
			this.setOrgkin(this.getOrgkin().stripTrailing());
		}
		if (!Objects.isNull(this.getOrgtrm())) {
			this.setOrgtrm(this.getOrgtrm().stripTrailing());
		}
		if (!Objects.isNull(this.getOrgtno())) {
			this.setOrgtno(this.getOrgtno().stripTrailing());
		}
		if (!Objects.isNull(this.getTlrno())) {
			this.setTlrno(this.getTlrno().stripTrailing());
		}
		if (!Objects.isNull(this.getApicode())) {
			this.setApicode(this.getApicode().stripTrailing());
		}
		if (!Objects.isNull(this.getTrmtype())) {
			this.setTrmtype(this.getTrmtype().stripTrailing());
		}
		if (!Objects.isNull(this.getMrkey())) {
			this.setMrkey(this.getMrkey().stripTrailing());
		}
		if (!Objects.isNull(this.getCurcd())) {
			this.setCurcd(this.getCurcd().stripTrailing());
		}
		if (!Objects.isNull(this.getCurnm())) {
			this.setCurnm(this.getCurnm().stripTrailing());
		}
		if (!Objects.isNull(this.getSupno())) {
			this.setSupno(this.getSupno().stripTrailing());
		}
		if (!Objects.isNull(this.getHcode())) {
			this.setHcode(this.getHcode().stripTrailing());
		}
		if (!Objects.isNull(this.getTxresult())) {
			this.setTxresult(this.getTxresult().stripTrailing());
		}
		if (!Objects.isNull(this.getFmtid())) {
			this.setFmtid(this.getFmtid().stripTrailing());
		}
		// Trailing newlines or spaces at the end of the request and response payloads are dropped
		// before they are saved.
		if (!Objects.isNull(this.getCin())) {
			this.setCin(this.getCin().stripTrailing());
		}
		if (!Objects.isNull(this.getCout())) {
			this.setCout(this.getCout().stripTrailing());
		}
	}
}
