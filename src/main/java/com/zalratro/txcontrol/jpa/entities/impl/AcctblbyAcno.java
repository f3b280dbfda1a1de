/*
 * Maps one row of the quoted AcctblbyAcno table as a JPA entity keyed by the embedded AcctblId,
 * with the generic parameters tying it to AggregateBase and, through Entitie, to AcctblbyAcnoBus.
 * Lombok generates accessors, a no-argument and an all-argument constructor, and equality that
 * reads the declared fields directly while ignoring any AggregateBase state. Every attribute
 * except cname is a primitive int.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.AcctblbyAcnoBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.Comment;

/**
 * The persistent class for the AcctblbyAcno database table.
 */
@Entity
@Table(name = "`AcctblbyAcno`")
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false, doNotUseGetters = true)
public class AcctblbyAcno extends AggregateBase<AcctblbyAcno, AcctblId> implements Entitie<AcctblbyAcnoBus>, Serializable {
	
	// pk
	@EmbeddedId
	private AcctblId acctblId;

	/**
	 * This is the only String column here, so it is the only one whose length takes effect, giving
	 * VARCHAR(60) when Hibernate generates the schema.
	 */
	@Comment("中文名稱")
	@Column(name = "`CNAME`", length = 60)
	private String cname;

	/**
	 * JPA applies length only to string columns, so the 1 here and on the following int columns
	 * does not limit the stored value. Primitive fields also default to 0 and cannot hold a
	 * database NULL.
	 */
	@Comment("借貸別")
	@Column(name = "`CRDB`", length = 1)
	private int crdb;

	@Comment("有無子目")
	@Column(name = "`SBCD`", length = 1)
	private int sbcd;

	@Comment("有無細目")
	@Column(name = "`DTLCD`", length = 1)
	private int dtlcd;

	@Comment("業務系統科目")
	@Column(name = "`SBAF`", length = 1)
	private int sbaf;

	@Comment("銷帳科目記號")
	@Column(name = "`RVSCD`", length = 1)
	private int rvscd;

	@Comment("銷帳類別")
	@Column(name = "`RVSKIND`", length = 1)
	private int rvskind;

	@Comment("費用預算控制")
	@Column(name = "`BGTCTL`", length = 1)
	private int bgtctl;

	/**
	 * The twelve BRCHK columns are separate fields, so each is read and set through its own Lombok
	 * accessor, and nothing gives indexed access across them.
	 */
	@Comment("使用分行檢查1")
	@Column(name = "`BRCHK1`", length = 1)
	private int brchk1;
	
	@Comment("使用分行檢查2")
	@Column(name = "`BRCHK2`", length = 1)
	private int brchk2;
	
	@Comment("使用分行檢查3")
	@Column(name = "`BRCHK3`", length = 1)
	private int brchk3;
	
	@Comment("使用分行檢查4")
	@Column(name = "`BRCHK4`", length = 1)
	private int brchk4;
	
	@Comment("使用分行檢查5")
	@Column(name = "`BRCHK5`", length = 1)
	private int brchk5;
	
	@Comment("使用分行檢查6")
	@Column(name = "`BRCHK6`", length = 1)
	private int brchk6;
	
	@Comment("使用分行檢查7")
	@Column(name = "`BRCHK7`", length = 1)
	private int brchk7;
	
	@Comment("使用分行檢查8")
	@Column(name = "`BRCHK8`", length = 1)
	private int brchk8;
	
	@Comment("使用分行檢查9")
	@Column(name = "`BRCHK9`", length = 1)
	private int brchk9;
	
	@Comment("使用分行檢查10")
	@Column(name = "`BRCHK10`", length = 1)
	private int brchk10;
	
	@Comment("使用分行檢查11")
	@Column(name = "`BRCHK11`", length = 1)
	private int brchk11;
	
	@Comment("使用分行檢查12")
	@Column(name = "`BRCHK12`", length = 1)
	private int brchk12;
	
	@Comment("停用記號")
	@Column(name = "`STOP`", length = 1)
	private int stop;
	
	@Comment("最後異動日期")
	@Column(name = "`LTXDATE`", length = 8)
	private int ltxdate;

}
