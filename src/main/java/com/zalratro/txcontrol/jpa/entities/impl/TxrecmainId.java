/*
 * Holds the five columns that together identify one TxrecmainByHtax row, embedded in that entity
 * as its primary key; being Serializable with Lombok-generated value equals and hashCode lets JPA
 * compare and cache keys by content.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Comment;

@Embeddable
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TxrecmainId implements Serializable {
    /**
     * A primitive int, so an unset key defaults to 0 here rather than null.
     */
    @Comment(value = "帳務日")
    @Column(name = "`ENTDY`",length = 8,scale = 0)
    private int entdy;

    @Comment(value = "輸入行別")
    @Column(name = "`KINBR`",length = 3)
    private String kinbr;

    @Comment(value = "櫃檯機序號")
    @Column(name = "`TRMSEQ`",length = 4)
    private String trmseq;

    @Comment(value = "交易傳輸編號")
    @Column(name = "`TXTNO`",length = 8)
    private String txtno;

    @Comment(value = "連動序號")
    @Column(name = "`MTTPSEQ`",length = 2)
    private String mttpseq;

}
