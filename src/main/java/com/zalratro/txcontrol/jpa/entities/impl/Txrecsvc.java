/*
 * A JPA entity for the TXRECSVC table, identified by the composite TxrecsvcId and holding a
 * sequence number plus three large text columns. Spring Data's AuditingEntityListener stamps the
 * two audit timestamps. Lombok generates the no-argument constructor that JPA needs, the
 * accessors, and an equals/hashCode built from this class's own fields that ignores AggregateBase
 * state.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.TxrecsvcBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import org.hibernate.annotations.Comment;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "`TXRECSVC`")
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@EntityListeners(AuditingEntityListener.class)
public class Txrecsvc extends AggregateBase<Txrecsvc, TxrecsvcId>
    implements Entitie<TxrecsvcBus>, Serializable {
  /**
   * Rows with equal key fields count as the same record, because TxrecsvcId compares all six of
   * its columns.
   */
  @EmbeddedId private TxrecsvcId txrecsvcId;

  @Comment("流水號")
  @Column(name = "`SEQ`", scale = 0, length = 2)
  private int seq;

  @Comment("暫存資料4更正and沖正")
  @Lob
  @Column(name = "`TPMAP`", length = 0)
  private String tpmap;

  @Comment("電文")
  @Lob
  @Column(name = "`VOIN`", length = 0)
  private String voin;

  @Comment("電文")
  @Lob
  @Column(name = "`VOOUT`", length = 0)
  private String voout;

  /**
   * The listener fills this on first persist, but only when JPA auditing is enabled in the
   * application setup.
   */
  @Comment("建檔日期時間")
  @CreatedDate
  @Column(name = "`CREATE_DATE`", length = 0)
  private Timestamp createDate;

  @Comment("建檔人員")
  @Column(name = "`CREATE_EMP`", length = 6)
  private String createEmp;

  /**
   * The listener refreshes this on every persist and update.
   */
  @Comment("最後更新日期時間")
  @LastModifiedDate
  @Column(name = "`LAST_UPDATE`", length = 0)
  private Timestamp lastUpdate;

  @Comment("最後更新人員")
  @Column(name = "`LASTUPDATE_EMP`", length = 6)
  private String lastupdateEmp;
}
