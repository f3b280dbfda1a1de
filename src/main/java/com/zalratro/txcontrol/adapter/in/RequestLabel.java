/*
 * Defines the request body for a labelled service call as a flat set of string fields layered on
 * top of RequestHeader and exposed through the RequestSvcLabelCase interface. Jackson binds each
 * field from the upper-case JSON key given in @JsonProperty. Jakarta Bean Validation rejects the
 * request when any of these fields is null or empty. Each field also carries a CustomSchema with
 * an order number and an OpenAPI Schema giving its description, type and maximum length.
 */
package com.zalratro.txcontrol.adapter.in;

import com.zalratro.txcontrol.adapter.RequestSvcLabelCase;
import com.zalratro.txcontrol.config.CustomSchema;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class RequestLabel extends RequestHeader implements RequestSvcLabelCase {

	@CustomSchema(order = 3, schema = @Schema(description = "輸入行別", type = "NUMBER", maxLength = 3))
	@NotEmpty(message = "{KINBR}")
	@JsonProperty(value = "KINBR")
	private String kinbr;

	@CustomSchema(order = 4, schema = @Schema(description = "櫃檯機序號", type = "NUMBER", maxLength = 4))
	@NotEmpty(message = "{TRMSEQ}")
	@JsonProperty(value = "TRMSEQ")
	private String trmseq;

	@CustomSchema(order = 5, schema = @Schema(description = "交易傳輸編號", type = "NUMBER", maxLength = 8))
	@NotEmpty(message = "{TXTNO}")
	@JsonProperty(value = "TXTNO")
	private String txtno;

	/**
	 * ORGKIN, ORGTRM and ORGTNO mirror KINBR, TRMSEQ and TXTNO with the same types and lengths (3,
	 * 4 and 8), describing the correction counterparts of those three fields.
	 */
	@CustomSchema(order = 6, schema = @Schema(description = "更正輸入行別", type = "NUMBER", maxLength = 3))
	@NotEmpty(message = "{ORGKIN}")
	@JsonProperty(value = "ORGKIN")
	private String orgkin;

	@CustomSchema(order = 7, schema = @Schema(description = "更正櫃檯機序號", type = "NUMBER", maxLength = 4))
	@NotEmpty(message = "{ORGTRM}")
	@JsonProperty(value = "ORGTRM")
	private String orgtrm;

	@CustomSchema(order = 8, schema = @Schema(description = "更正交易傳輸編號", type = "NUMBER", maxLength = 8))
	@NotEmpty(message = "{ORGTNO}")
	@JsonProperty(value = "ORGTNO")
	private String orgtno;

	/**
	 * TTSKID is one of the CHAR-typed fields, so unlike the NUMBER fields its schema allows
	 * non-digit text. Validation still requires only that it be non-empty.
	 */
	@CustomSchema(order = 9, schema = @Schema(description = "端末Task ID", type = "CHAR", maxLength = 2))
	@NotEmpty(message = "{TTSKID}")
	@JsonProperty(value = "TTSKID")
	private String ttskid;

	@CustomSchema(order = 10, schema = @Schema(description = "櫃檯機種類", type = "NUMBER", maxLength = 2))
	@NotEmpty(message = "{TRMTYP}")
	@JsonProperty(value = "TRMTYP")
	private String trmtyp;

	@CustomSchema(order = 11, schema = @Schema(description = "櫃員編號", type = "CHAR", maxLength = 2))
	@NotEmpty(message = "{TLRNO}")
	@JsonProperty(value = "TLRNO")
	private String tlrno;

	/**
	 * The Java field and JSON key are txcode and TXCODE, while the validation message key is
	 * STXNO. A missing value is therefore reported under STXNO rather than under a key matching
	 * the JSON name.
	 */
	@CustomSchema(order = 15, schema = @Schema(description = "交易代號", type = "CHAR", maxLength = 5))
	@NotEmpty(message = "{STXNO}")
	@JsonProperty(value = "TXCODE")
	private String txcode;

	@CustomSchema(order = 16, schema = @Schema(description = "TIMEOUT交易向中心問是否成功", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{RSTINQ}")
	@JsonProperty(value = "RSTINQ")
	private String rstinq;

	@CustomSchema(order = 17, schema = @Schema(description = "處理型態", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{PTYPE}")
	@JsonProperty(value = "PTYPE")
	private String ptype;

	@CustomSchema(order = 20, schema = @Schema(description = "摘要12", type = "CHAR", maxLength = 5))
	@NotEmpty(message = "{DSCPT}")
	@JsonProperty(value = "DSCPT")
	private String dscpt;

	/**
	 * This schema has an empty description, unlike every other field in the class, so the schema
	 * gives no descriptive text for MRKEY.
	 */
	@CustomSchema(order = 21, schema = @Schema(description = "", type = "CHAR", maxLength = 16))
	@NotEmpty(message = "{MRKEY}")
	@JsonProperty(value = "MRKEY")
	private String mrkey;

	@CustomSchema(order = 22, schema = @Schema(description = "帳務別", type = "CHAR", maxLength = 2))
	@NotEmpty(message = "{TXTYPE}")
	@JsonProperty(value = "TXTYPE")
	private String txtype;

	@CustomSchema(order = 23, schema = @Schema(description = "借貸別", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{CRDB}")
	@JsonProperty(value = "CRDB")
	private String crdb;

	@CustomSchema(order = 24, schema = @Schema(description = "主管許可記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{SPCD}")
	@JsonProperty(value = "SPCD")
	private String spcd;

	@CustomSchema(order = 25, schema = @Schema(description = "無摺記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{NBCD}")
	@JsonProperty(value = "NBCD")
	private String nbcd;

	@CustomSchema(order = 26, schema = @Schema(description = "更正記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{HCODE}")
	@JsonProperty(value = "HCODE")
	private String hcode;

	@CustomSchema(order = 27, schema = @Schema(description = "訓練記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{TRNMOD}")
	@JsonProperty(value = "TRNMOD")
	private String trnmod;

	@CustomSchema(order = 28, schema = @Schema(description = "代登記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{SBTMOD}")
	@JsonProperty(value = "SBTMOD")
	private String sbtmod;

	@CustomSchema(order = 29, schema = @Schema(description = "幣別", type = "NUMBER", maxLength = 2))
	@NotEmpty(message = "{CURCD}")
	@JsonProperty(value = "CURCD")
	private String curcd;

	/**
	 * TXAMT is the only field here with a decimal attribute, set to 2 next to maxLength 11. The
	 * value itself stays a String, so neither Jackson binding nor validation applies any rounding
	 * or scale.
	 */
	@CustomSchema(order = 30, schema = @Schema(description = "金額", type = "NUMBER", maxLength = 11), decimal = 2)
	@NotEmpty(message = "{TXAMT}")
	@JsonProperty(value = "TXAMT")
	private String txamt;

	@CustomSchema(order = 31, schema = @Schema(description = "前置帳務日", type = "NUMBER", maxLength = 2))
	@NotEmpty(message = "{FEPDD}")
	@JsonProperty(value = "FEPDD")
	private String fepdd;

	@CustomSchema(order = 32, schema = @Schema(description = "預作實作記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{PREDO}")
	@JsonProperty(value = "PREDO")
	private String predo;

	/**
	 * CALDY and CALTM are both declared as eight-character NUMBER strings. No date or time parsing
	 * happens in this class, so their format is not checked beyond being non-empty.
	 */
	@CustomSchema(order = 33, schema = @Schema(description = "實際交易日(西元日期日曆日)", type = "NUMBER", maxLength = 8))
	@NotEmpty(message = "{CALDY}")
	@JsonProperty(value = "CALDY")
	private String caldy;

	@CustomSchema(order = 34, schema = @Schema(description = "實際交易時間(系統時間)", type = "NUMBER", maxLength = 8))
	@NotEmpty(message = "{CALTM}")
	@JsonProperty(value = "CALTM")
	private String caltm;

	@CustomSchema(order = 35, schema = @Schema(description = "TOTA 記號(是否要送TOTA)", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{TOTAFG}")
	@JsonProperty(value = "TOTAFG")
	private String totafg;

	@CustomSchema(order = 36, schema = @Schema(description = "警告訊息不送記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{WARNFG}")
	@JsonProperty(value = "WARNFG")
	private String warnfg;

	@CustomSchema(order = 37, schema = @Schema(description = "主管櫃員代號", type = "CHAR", maxLength = 2))
	@NotEmpty(message = "{SUPNO}")
	@JsonProperty(value = "SUPNO")
	private String supno;

	@CustomSchema(order = 38, schema = @Schema(description = "連動次數", type = "NUMBER", maxLength = 2))
	@NotEmpty(message = "{MTTPSEQ}")
	@JsonProperty(value = "MTTPSEQ")
	private String mttpseq;

	@CustomSchema(order = 39, schema = @Schema(description = "虛擬工作站記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{PSEUDO}")
	@JsonProperty(value = "PSEUDO")
	private String pseudo;

	@CustomSchema(order = 40, schema = @Schema(description = "對方帳號", type = "CHAR", maxLength = 16))
	@NotEmpty(message = "{COKEY}")
	@JsonProperty(value = "COKEY")
	private String cokey;

	@CustomSchema(order = 41, schema = @Schema(description = "對方帳號所屬銀行別", type = "NUMBER", maxLength = 3))
	@NotEmpty(message = "{COBKNO}")
	@JsonProperty(value = "COBKNO")
	private String cobkno;

	@CustomSchema(order = 42, schema = @Schema(description = "版本別", type = "NUMBER", maxLength = 2))
	@NotEmpty(message = "{VER}")
	@JsonProperty(value = "VER")
	private String ver;

	@CustomSchema(order = 43, schema = @Schema(description = "帳務行", type = "NUMBER", maxLength = 3))
	@NotEmpty(message = "{ACBRNO}")
	@JsonProperty(value = "ACBRNO")
	private String acbrno;

	/**
	 * SECNO carries the same description as TXTYPE at order 22 but differs in type: NUMBER here
	 * versus CHAR there, both with length 2.
	 */
	@CustomSchema(order = 44, schema = @Schema(description = "帳務別", type = "NUMBER", maxLength = 2))
	@NotEmpty(message = "{SECNO}")
	@JsonProperty(value = "SECNO")
	private String secno;

	@CustomSchema(order = 45, schema = @Schema(description = "即時扣帳序", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{IBFFG}")
	@JsonProperty(value = "IBFFG")
	private String ibffg;

	@CustomSchema(order = 46, schema = @Schema(description = "會計用批號", type = "CHAR", maxLength = 3))
	@NotEmpty(message = "{JOBNO}")
	@JsonProperty(value = "JOBNO")
	private String jobno;

	@CustomSchema(order = 47, schema = @Schema(description = "出納代收付記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{SBCASH}")
	@JsonProperty(value = "SBCASH")
	private String sbcash;

	@CustomSchema(order = 48, schema = @Schema(description = "結帳部門", type = "NUMBER", maxLength = 2))
	@NotEmpty(message = "{CLDEPT}")
	@JsonProperty(value = "CLDEPT")
	private String cldept;

	@CustomSchema(order = 49, schema = @Schema(description = "櫃員員編", type = "NUMBER", maxLength = 6))
	@NotEmpty(message = "{TLREMPNO}")
	@JsonProperty(value = "TLREMPNO")
	private String tlrempno;

	@CustomSchema(order = 50, schema = @Schema(description = "主管櫃員員編", type = "NUMBER", maxLength = 6))
	@NotEmpty(message = "{SUPEMPNO}")
	@JsonProperty(value = "SUPEMPNO")
	private String supempno;

	/**
	 * BIOSETLNO has the largest order, 51. Order values in this class run from 3 to 51 with gaps:
	 * 12 to 14, 18 and 19 are not used by any field here.
	 */
	@CustomSchema(order = 51, schema = @Schema(description = "BIO會計批號", type = "NUMBER", maxLength = 10))
	@NotEmpty(message = "{BIOSETLNO}")
	@JsonProperty(value = "BIOSETLNO")
	private String biosetlno;

}
