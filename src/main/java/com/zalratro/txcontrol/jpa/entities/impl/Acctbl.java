package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import org.hibernate.annotations.Comment;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
  * <code>Acctbl</code>
  * <p>
  * 中心會計設定主檔
  * @see     #Acctbl()
  */
  @Getter
  @Setter
  @Entity
  @EntityListeners({AuditingEntityListener.class})
  @Table(
     name = "`ACCTBL`"
  )
  @ToString
  @EqualsAndHashCode(
      callSuper = false,
      doNotUseGetters = true
  )
  @FieldDefaults(level = AccessLevel.PRIVATE)
public class Acctbl extends AggregateBase<Acctbl, AcctblId> implements Entitie<AcctblBus>, Serializable {
  @EmbeddedId private AcctblId acctblId;
  @Comment(value = "中文名稱") @Column(name = "`CNAME`", length = 60) private String cname;
  @Comment(value = "借貸別") @Column(name = "`CRDB`", length = 1) private int crdb;
  @Comment(value = "有無子目") @Column(name = "`SBCD`", length = 1) private int sbcd;
  @Comment(value = "有無細目") @Column(name = "`DTLCD`", length = 1) private int dtlcd;
  @Comment(value = "業務系統科目") @Column(name = "`SBAF`", length = 1) private int sbaf;
  @Comment(value = "銷帳科目記號") @Column(name = "`RVSCD`", length = 1) private int rvscd;
  @Comment(value = "銷帳類別") @Column(name = "`RVSKIND`", length = 1) private int rvskind;
  @Comment(value = "銷帳科目記號") @Column(name = "`TRTYPE`", length = 1) private int trtype;
  @Comment(value = "費用預算控制") @Column(name = "`BGTCTL`", length = 1) private int bgtctl;
  @Comment(value = "日結餘額檢查") @Column(name = "`CLSTYPE`", length = 1) private int clstype;
  @Comment(value = "攤提科目") @Column(name = "`AMORTIZATION`", length = 1) private int amortization;
  @Comment(value = "稅率別") @Column(name = "`TAXCD`", length = 1) private int taxcd;
  @Comment(value = "使用分行檢查1") @Column(name = "`BRCHK1`", length = 1) private int brchk1;
  @Comment(value = "使用分行檢查2") @Column(name = "`BRCHK2`", length = 1) private int brchk2;
  @Comment(value = "使用分行檢查3") @Column(name = "`BRCHK3`", length = 1) private int brchk3;
  @Comment(value = "使用分行檢查4") @Column(name = "`BRCHK4`", length = 1) private int brchk4;
  @Comment(value = "使用分行檢查5") @Column(name = "`BRCHK5`", length = 1) private int brchk5;
  @Comment(value = "使用分行檢查6") @Column(name = "`BRCHK6`", length = 1) private int brchk6;
  @Comment(value = "使用分行檢查7") @Column(name = "`BRCHK7`", length = 1) private int brchk7;
  @Comment(value = "使用分行檢查8") @Column(name = "`BRCHK8`", length = 1) private int brchk8;
  @Comment(value = "使用分行檢查9") @Column(name = "`BRCHK9`", length = 1) private int brchk9;
  @Comment(value = "使用分行檢查10") @Column(name = "`BRCHK10`", length = 1) private int brchk10;
  @Comment(value = "使用分行檢查11") @Column(name = "`BRCHK11`", length = 1) private int brchk11;
  @Comment(value = "使用分行檢查12") @Column(name = "`BRCHK12`", length = 1) private int brchk12;
  @Comment(value = "停用記號") @Column(name = "`STOP`", length = 1) private int stop;
  @Comment(value = "最後異動日期") @Column(name = "`LTXDATE`", length = 8) private int ltxdate;
  @Comment(value = "印花稅記號") @Column(name = "`STAXCD`", length = 1) private int staxcd;
  @Comment(value = "34\u0004號公報記號") @Column(name = "`CODE34`", length = 1) private int code34;
  @Comment(value = "端末下拉選單記號") @Column(name = "`SELCD`", length = 1) private int selcd;
  @Comment(value = "英文名稱") @Column(name = "`ENAME`", length = 60) private String ename;
  @Comment(value = "海外業務科目記號") @Column(name = "`OSBAF`", length = 1) private int osbaf;
  @Comment(value = "海外銷帳科目記號") @Column(name = "`ORVSCD`", length = 1) private int orvscd;
  @Comment(value = "建檔日期時間") @CreatedDate @Column(name = "`CREATE_DATE`", length = 0) private Timestamp createDate;
  @Comment(value = "建檔人員") @Column(name = "`CREATE_EMP`", length = 6) private String createEmp;
  @Comment(value = "最後更新日期時間") @LastModifiedDate @Column(name = "`LAST_UPDATE`", length = 0) private Timestamp lastUpdate;
  @Comment(value = "最後更新人員") @Column(name = "`LASTUPDATE_EMP`", length = 6) private String lastupdateEmp;
}
