/*
 * Builds the response label for a transaction by copying identifying values from an incoming
 * request label and filling the remaining fields with fixed defaults. Because it extends the
 * shared header, its JSON carries TX_CODE, TITOFLAG and MSGID followed by branch, terminal,
 * sequence and status fields in schema orders 3 to 13. Each field is declared NUMBER or CHAR with
 * a maximum length and must be non-empty. It is a prototype-scoped Spring bean, so each lookup
 * returns a fresh object, which a caller then fills through one of the initLabel overloads.
 */
package com.zalratro.txcontrol.adapter.out.api;

import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.ResponseLabelCase;
import com.zalratro.txcontrol.adapter.out.ResponseHader;
import com.zalratro.txcontrol.config.CustomSchema;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Equality and toString also cover the header fields, and equality reads fields directly rather
 * than through getters.
 */
@Data
@EqualsAndHashCode(callSuper = true, doNotUseGetters = true)
@ToString(callSuper = true)
@Component(value = "RES_LABEL_FAS")
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ResponseLabelFas extends ResponseHader implements ResponseLabelCase {

    /**
     * Filled from the source label's kinbr value and held as a String, although the schema type is
     * NUMBER.
     */
    @CustomSchema(
            order = 3,
            schema = @Schema(
                    description = "輸入行別",
                    type = "NUMBER",
                    maxLength = 3
            )
    )
    @NotEmpty(message = "{BRNO}")
    @JsonProperty(value = "BRNO")
    private String brNo;

    @CustomSchema(
            order = 4,
            schema = @Schema(
                    description = "櫃檯機序號",
                    type = "NUMBER",
                    maxLength = 4
            )
    )
    @NotEmpty(message = "{TRMSEQ}")
    @JsonProperty(value = "TRMSEQ")
    private String trmSeq;

    @CustomSchema(
            order = 5,
            schema = @Schema(
                    description = "交易傳輸編號",
                    type = "NUMBER",
                    maxLength = 8
            )
    )
    @NotEmpty(message = "{TXTNO}")
    @JsonProperty(value = "TXTNO")
    private String txtNo;

    @CustomSchema(
            order = 6,
            schema = @Schema(
                    description = "Task ID",
                    type = "CHAR",
                    maxLength = 2
            )
    )
    @NotEmpty(message = "{TTSKID}")
    @JsonProperty(value = "TTSKID")
    private String ttskId;

    @CustomSchema(
            order = 7,
            schema = @Schema(
                    description = "櫃台機種類",
                    type = "NUMBER",
                    maxLength = 2
            )
    )
    @NotEmpty(message = "{TRMTYP}")
    @JsonProperty(value = "TRMTYP")
    private String trmTyp;

    @CustomSchema(
            order = 8,
            schema = @Schema(
                    description = "交易工作編號",
                    type = "NUMBER",
                    maxLength = 1
            )
    )
    @NotEmpty(message = "{TXTSK}")
    @JsonProperty(value = "TXTSK")
    private String txtsk;


    @CustomSchema(
            order = 9,
            schema = @Schema(
                    description = "結束記號",
                    type = "NUMBER",
                    maxLength = 1
            )
    )
    @NotEmpty(message = "{MSGEND}")
    @JsonProperty(value = "MSGEND")
    private String msgEnd;


    /**
     * initLabel sets this to "0000", which is four characters and matches maxLength 4.
     */
    @CustomSchema(
            order = 10,
            schema = @Schema(
                    description = "TOTA序號",
                    type = "NUMBER",
                    maxLength = 4
            )
    )
    @NotEmpty(message = "{TOTASEQ}")
    @JsonProperty(value = "TOTASEQ")
    private String totaSeq;

    /**
     * Neither initLabel overload sets this field, so it stays null until a caller assigns it.
     */
    @CustomSchema(
            order = 11,
            schema = @Schema(
                    description = "訊息代號",
                    type = "CHAR",
                    maxLength = 5
            )
    )
    @NotEmpty(message = "{MSGID}")
    @JsonProperty(value = "MSGID")
    private String msgId;

    @CustomSchema(
            order = 12,
            schema = @Schema(
                    description = "訊息長度",
                    type = "NUMBER",
                    maxLength = 4
            )
    )
    @NotEmpty(message = "{MSGLNG}")
    @JsonProperty(value = "MSGLNG")
    private String msgLen;

    @CustomSchema(
            order = 13,
            schema = @Schema(
                    description = "附加警示訊息次數",
                    type = "NUMBER",
                    maxLength = 1
            )
    )
    @NotEmpty(message = "{WARNCNT}")
    @JsonProperty(value = "WARNCNT")
    private String warnCnt;

    /**
     * Copies kinbr, trmseq, txtno, ttskid, trmtyp and aptype from the request label, then writes
     * constants: "0" for the one-digit TXTSK, MSGEND and WARNCNT fields, "0000" for TOTASEQ and an
     * empty string for MSGLNG. The header fields txCode, titaToFlag and msgId are left unchanged.
     */
    @Override
    public void initLabel(RequestCase source) {
        // getLabel() is called again for each field, so the source must have a non-null label or
        // this throws NullPointerException.
        this.setBrNo(source.getLabel().getKinbr());
        this.setTrmSeq(source.getLabel().getTrmseq());
        this.setTxtNo(source.getLabel().getTxtno());
        this.setTtskId(source.getLabel().getTtskid());
        this.setTrmTyp(source.getLabel().getTrmtyp());
        this.setTxtsk("0");
        this.setMsgEnd("0");
        this.setTotaSeq("0000");
        this.setApType(source.getLabel().getAptype());
        this.setMsgLen("");
        this.setWarnCnt("0");
    }

    /**
     * Applies the same mapping as the RequestCase overload, but for service-side requests, whose
     * label exposes the same getter names. Change both overloads together so API and service
     * responses stay identical.
     */
    @Override
    public void initLabel(RequestSvcCase source) {
        this.setBrNo(source.getLabel().getKinbr());
        this.setTrmSeq(source.getLabel().getTrmseq());
        this.setTxtNo(source.getLabel().getTxtno());
        this.setTtskId(source.getLabel().getTtskid());
        this.setTrmTyp(source.getLabel().getTrmtyp());
        this.setTxtsk("0");
        this.setMsgEnd("0");
        this.setTotaSeq("0000");
        this.setApType(source.getLabel().getAptype());
        this.setMsgLen("");
        this.setWarnCnt("0");
    }
}
