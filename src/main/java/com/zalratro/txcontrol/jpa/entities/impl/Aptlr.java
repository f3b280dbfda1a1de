/*
 * Maps a row of the quoted APTLR table keyed by AptlrId, holding change date and time as ints plus
 * audit columns. AuditingEntityListener fills the two Timestamp fields on insert and on update
 * when Spring Data JPA auditing is enabled. The two employee columns are left to the caller.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.AptlrBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.Comment;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * The generated equality covers every field, including both audit timestamps, so the hash code
 * changes once the listener stamps an instance.
 */
@Getter
@Setter
@Entity
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
@EntityListeners(AuditingEntityListener.class)
@Table(name = "`APTLR`")
public class Aptlr extends AggregateBase<Aptlr, AptlrId> implements Entitie<AptlrBus>, Serializable {

	// pk
	@EmbeddedId
	private AptlrId aptlrId;

	@Comment("部門別異動日期")
	@Column(name = "`TXDATE`", length = 8)
	private int txdate;

	@Comment("部門別異動時間")
	@Column(name = "`TXTIME`", length = 8)
	private int txtime;

	/**
	 * The length of 0 has no effect on a Timestamp, because the column type comes from the Java
	 * type.
	 */
	@CreatedDate
	@Comment("建檔日期時間")
	@Column(name = "`CREATE_DATE`", length = 0)
	private Timestamp createDate;

	@Comment("建檔人員")
	@Column(name = "`CREATE_EMP`", length = 6)
	private String createEmp;

	@LastModifiedDate
	@Comment("最後更新日期時間")
	@Column(name = "`LAST_UPDATE`", length = 0)
	private Timestamp lastUpdate;

	@Comment("最後更新人員")
	@Column(name = "`LASTUPDATE_EMP`", length = 6)
	private String lastupdateEmp;

}
