/*
 * A second entity that reads the TxrecsvcAllByEkttmDesc table with the same TxrecsvcId key and a
 * subset of Txrecsvc's columns. It has no @Lob mappings, no audit columns and no entity listener.
 * The all-arguments constructor takes the key, seq, tpmap, voin and voout in field order, so a row
 * can be built in one call.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.TxrecsvcAllByEkttmDescBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import org.hibernate.annotations.Comment;

@Entity
@Table(name = "`TxrecsvcAllByEkttmDesc`")
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class TxrecsvcAllByEkttmDesc
    extends AggregateBase<TxrecsvcAllByEkttmDesc, TxrecsvcId>
    implements Entitie<TxrecsvcAllByEkttmDescBus>, Serializable {
  @EmbeddedId private TxrecsvcId txrecsvcId;

  @Comment("流水號")
  @Column(name = "`SEQ`", scale = 0, length = 2)
  private int seq;

  @Comment("暫存資料4更正and沖正")
  @Column(name = "`TPMAP`", length = 0)
  private String tpmap;

  @Comment("電文")
  @Column(name = "`VOIN`", length = 0)
  private String voin;

  @Comment("電文")
  @Column(name = "`VOOUT`", length = 0)
  private String voout;
}
