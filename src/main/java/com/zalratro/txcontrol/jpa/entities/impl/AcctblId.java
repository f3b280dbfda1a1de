/*
 * Composite key that Acctbl embeds as its @EmbeddedId; a row is identified by the three codes
 * together, and Lombok builds equals and hashCode from all three by value.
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

/**
* <code>AcctblId</code>
* <p>
* 中心會計設定主檔主鍵
* @see     #AcctblId()
*/
  @Getter
  @Setter
  @Embeddable
  @ToString
  @EqualsAndHashCode
  @AllArgsConstructor
  @NoArgsConstructor
  @FieldDefaults(level = AccessLevel.PRIVATE)
public class AcctblId implements Serializable {
  @Comment(value = "科目") @Column(name = "`ACNO`", length = 6) private String acno;
  /**
   * Key equality compares each string exactly, so a null sub-code and an empty one make different
   * keys.
   */
  @Comment(value = "子目") @Column(name = "`SBNO`", length = 4) private String sbno;
  @Comment(value = "細目") @Column(name = "`DTLNO`", length = 4) private String dtlno;
}
