/*
 * Composite primary key for APTLR, made of brno, tlrno and cldept. JPA compares keys by value, so
 * equals and hashCode are generated over all three fields, and the class is Serializable so that
 * it can serve as an embedded id.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.Comment;

@Getter
@Setter
@Embeddable
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class AptlrId implements Serializable {

	@Comment("分行別")
	@Column(name = "`BRNO`", length = 3)
	private int brno;

	@Comment("櫃員編號")
	@Column(name = "`TLRNO`", length = 2)
	private String tlrno;
	
	@Comment("部門別")
	@Column(name = "`CLDEPT`", length = 2)
	private int cldept;

}
