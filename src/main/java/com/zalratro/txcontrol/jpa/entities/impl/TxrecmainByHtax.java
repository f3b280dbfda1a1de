/*
 * Maps one row of the quoted TxrecmainByHtax table to a JPA entity whose identity is the five-part
 * TxrecmainId key embedded in it, with every other column held as a plain field. Lombok generates
 * the accessors, both constructors and value equality, and each Hibernate @Comment text is
 * attached to its column when the schema is generated.
 */
package com.zalratro.txcontrol.jpa.entities.impl;

import com.zalratro.txcontrol.dto.entities.TxrecmainByHtaxBus;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.jpa.entities.Entitie;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Comment;

/**
 * Equality and hash code compare only the fields declared in this class, the embedded key
 * included, and ignore any state inherited from AggregateBase; the all-args constructor takes the
 * fields in declaration order, key first.
 */
@Entity
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "`TxrecmainByHtax`")
public class TxrecmainByHtax extends AggregateBase<TxrecmainByHtax, TxrecmainId> implements Entitie<TxrecmainByHtaxBus>, Serializable {

    @EmbeddedId
    private TxrecmainId txrecmainId;

    /**
     * Together with orgtrm and orgtno this parallels the kinbr, trmseq and txtno parts of the key,
     * though orgkin allows four characters where kinbr allows three.
     */
    @Comment(value = "更正輸入行別")
    @Column(name = "`ORGKIN`",length = 4)
    private String orgkin;

    @Comment(value = "更正櫃檯機序號")
    @Column(name = "`ORGTRM`",length = 4)
    private String orgtrm;

    @Comment(value = "更正交易傳輸編號")
    @Column(name = "`ORGTNO`",length = 8)
    private String orgtno;

    @Comment(value = "使用者編號")
    @Column(name = "`TLRNO`",length = 2)
    private String tlrno;

    @Comment(value = "API代號")
    @Column(name = "`APICODE`",length = 20)
    private String apicode;

    @Comment(value = "櫃台機種類")
    @Column(name = "`TRMTYPE`",length = 2)
    private String trmtype;

    @Comment(value = "交易編號/帳號")
    @Column(name = "`MRKEY`",length = 20)
    private String mrkey;

    @Comment(value = "幣別編號")
    @Column(name = "`CURCD`",length = 2)
    private String curcd;

    @Comment(value = "幣別名稱")
    @Column(name = "`CURNM`",length = 3)
    private String curnm;

    @Comment(value = "交易金額")
    @Column(name = "`TXAMT`",length = 13,scale = 2)
    private BigDecimal txamt;

    @Comment(value = "主管編號")
    @Column(name = "`SUPNO`",length = 2)
    private String supno;

    @Comment(value = "交易型態")
    @Column(name = "`HCODE`",length = 1)
    private String hcode;

    /**
     * A primitive int, so an instance built by the no-args constructor holds 0 here and in caltime
     * rather than null.
     */
    @Comment(value = "交易日期")
    @Column(name = "`CALDATE`",length = 8,scale = 0)
    private int caldate;

    @Comment(value = "交易時間")
    @Column(name = "`CALTIME`",length = 8,scale = 0)
    private int caltime;

    @Comment(value = "交易結果")
    @Column(name = "`TXRESULT`",length = 1)
    private String txresult;

    @Comment(value = "電文格式名稱")
    @Column(name = "`FMTID`",length = 20)
    private String fmtid;

    @Comment(value = "gRPC Request")
    @Column(name = "`CIN`",length = 0)
    private String cin;

    @Comment(value = "gRPC Resoponse")
    @Column(name = "`COUT`",length = 0)
    private String cout;
}
