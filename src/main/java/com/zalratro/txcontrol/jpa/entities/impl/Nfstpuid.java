/*
 * Maps one row of the quoted NFSTPUID table to a JPA entity with a sequence-generated key and four
 * audit columns. Spring Data's auditing listener fills the two timestamps on save, while the two
 * employee codes are left for the caller to set.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.NfstpuidBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Comment;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Equality and hash code use only the fields declared here and ignore AggregateBase state, so two
 * unsaved rows whose fields are all null compare equal.
 */
@Data
@Entity
@Table(name = "`NFSTPUID`")
@EqualsAndHashCode(callSuper = false)

@EntityListeners(value = AuditingEntityListener.class)
public class Nfstpuid extends AggregateBase<Nfstpuid, Long> implements Entitie<NfstpuidBus>, Serializable {

  /**
   * With allocationSize 1, each insert fetches the next value from the database sequence, and the
   * backticks make Hibernate use the quoted, case-exact names.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "`NFSTPUID_SEQ`")
  @SequenceGenerator(allocationSize = 1, name = "`NFSTPUID_SEQ`", sequenceName = "`NFSTPUID_SEQ`")
  @Column(name = "`NFSTPID`")
  private Long nfstpid;

  /**
   * The auditing listener sets this once, on the first save.
   */
  @Comment(value = "建檔日期時間")
  @CreatedDate
  @Column(name = "`CREATE_DATE`", length = 0)
  private Timestamp createDate;

  /**
   * No auditing annotation fills this, and the column holds up to six characters.
   */
  @Comment(value = "建檔人員")
  @Column(name = "`CREATE_EMP`", length = 6)
  private String createEmp;

  /**
   * The auditing listener refreshes this on every save.
   */
  @Comment(value = "最後更新日期時間")
  @LastModifiedDate
  @Column(name = "`LAST_UPDATE`", length = 0)
  private Timestamp lastUpdate;

  @Comment(value = "最後更新人員")
  @Column(name = "`LASTUPDATE_EMP`", length = 6)
  private String lastupdateEmp;

  @PrePersist
  @PreUpdate
  public void prePersistAndUpdate() {
  }
}
