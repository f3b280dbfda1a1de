/*
 * The embeddable composite key that both entities share, made of six columns. Lombok's
 * equals/hashCode compares every field, and Serializable is required of JPA identifier classes.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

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

@Embeddable
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TxrecsvcId implements Serializable {
  /**
   * As a primitive int, an unset day reads as 0 rather than null.
   */
  @Comment("帳務日")
  @Column(name = "`ENTDY`", scale = 0, length = 8)
  private int entdy;

  @Comment("輸入行別")
  @Column(name = "`KINBR`", length = 3)
  private String kinbr;

  @Comment("櫃檯機序號")
  @Column(name = "`TRMSEQ`", length = 4)
  private String trmseq;

  @Comment("交易傳輸編號")
  @Column(name = "`TXTNO`", length = 8)
  private String txtno;

  @Comment("連動序號")
  @Column(name = "`MTTPSEQ`", length = 2)
  private String mttpseq;

  /**
   * Because the service name is part of the key, the same transaction fields under two service
   * names are stored as two separate rows.
   */
  @Comment("Serivce Name")
  @Column(name = "`SERVICENAME`", length = 50)
  private String servicename;
}
