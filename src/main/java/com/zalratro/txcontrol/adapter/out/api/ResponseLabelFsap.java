/*
 * Holds the FSAP response header, with each field bound to a JSON key, checked non-empty by Bean
 * Validation, and given a schema order and maximum length through CustomSchema. Spring registers
 * it as the prototype bean RES_LABEL_FSAP, so each lookup yields a new instance whose values
 * belong to one response. Either initLabel overload fills the header from the label of an incoming
 * request: it copies the request's identifiers and sets fixed starting values for the remaining
 * fields. The two overloads run the same steps, one taking a RequestCase and one taking a
 * RequestSvcCase.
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

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Lombok generates the getters and setters that initLabel calls. Equality and toString also
 * include the fields inherited from ResponseHader.
 */
@Data
@Component(value = "RES_LABEL_FSAP")
@Scope(value = "prototype")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
/**
 * FSAP 回應標頭
 */
public class ResponseLabelFsap extends ResponseHader implements ResponseLabelCase {

	/** 輸入行別 */
	@CustomSchema(
			order = 3, 
			schema = @Schema(description = "輸入行別", type = "NUMBER", maxLength = 3))
	@NotEmpty(message = "{BRNO}")
	@JsonProperty("BRNO")
	private String brNo;

	/** 櫃檯機序號 */
	@CustomSchema(
			order = 4, 
			schema = @Schema(description = "櫃檯機序號", type = "NUMBER", maxLength = 4))
	@NotEmpty(message = "{TRMSEQ}")
	@JsonProperty("TRMSEQ")
	private String trmSeq;

	/** 交易傳輸編號 */
	@CustomSchema(
			order = 5, 
			schema = @Schema(description = "交易傳輸編號", type = "NUMBER", maxLength = 8))
	@NotEmpty(message = "{TXTNO}")
	@JsonProperty("TXTNO")
	private String txtNo;

	/** Task ID */
	@CustomSchema(
			order = 6, 
			schema = @Schema(description = "Task ID", type = "CHAR", maxLength = 2))
	@NotEmpty(message = "{TTSKID}")
	@JsonProperty("TTSKID")
	private String ttskId;

	/** 櫃台機種類 */
	@CustomSchema(
			order = 7, 
			schema = @Schema(description = "櫃台機種類", type = "NUMBER", maxLength = 2))
	@NotEmpty(message = "{TRMTYP}")
	@JsonProperty("TRMTYP")
	private String trmTyp;

	/** 交易工作編號 */
	@CustomSchema(
			order = 8, 
			schema = @Schema(description = "交易工作編號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{TXTSK}")
	@JsonProperty("TXTSK")
	private String txtsk;

	/** 結束記號 */
	@CustomSchema(
			order = 9, 
			schema = @Schema(description = "結束記號", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{MSGEND}")
	@JsonProperty("MSGEND")
	private String msgEnd;

	/** TOTA序號 */
	@CustomSchema(
			order = 10, 
			schema = @Schema(description = "TOTA序號", type = "NUMBER", maxLength = 4))
	@NotEmpty(message = "{TOTASEQ}")
	@JsonProperty("TOTASEQ")
	private String totaSeq;

	/** 訊息代號 */
	@CustomSchema(
			order = 11, 
			schema = @Schema(description = "訊息代號", type = "CHAR", maxLength = 5))
	@NotEmpty(message = "{MSGID}")
	@JsonProperty("MSGID")
	private String msgId;

	/** 訊息長度 */
	@CustomSchema(
			order = 14, 
			schema = @Schema(description = "訊息長度", type = "NUMBER", maxLength = 4))
	@NotEmpty(message = "{MSGLNG}")
	@JsonProperty("MSGLNG")
	private String msgLen;

	/** 附加警示訊息次數 */
	@CustomSchema(
			order = 15, 
			schema = @Schema(description = "附加警示訊息次數", type = "NUMBER", maxLength = 1))
	@NotEmpty(message = "{WARNCNT}")
	@JsonProperty("WARNCNT")
	private String warnCnt;

	/**
	 * 初始化 Label Class
	 */
	@Override
	public void initLabel(RequestCase source) {
		// The request label's kinbr value becomes BRNO. The next four setters copy request label
		// fields of matching names.
		setBrNo(source.getLabel().getKinbr());
		setTrmSeq(source.getLabel().getTrmseq());
		setTxtNo(source.getLabel().getTxtno());
		setTtskId(source.getLabel().getTtskid());
		setTrmTyp(source.getLabel().getTrmtyp());
		// TXTSK and MSGEND start at "0", and TOTASEQ starts at "0000", which fills its four-digit
		// width.
		setTxtsk("0");
		setMsgEnd("0");
		setTotaSeq("0000");
		// setApType is inherited rather than declared here, and it takes the request label's
		// aptype.
		setApType(source.getLabel().getAptype());
		// An empty MSGLNG fails @NotEmpty, so validation rejects the object unless a length is
		// filled in after this call.
		setMsgLen("");
		setWarnCnt("0");
	}

	/**
	 * 初始化 Label Class
	 */
	@Override
	public void initLabel(RequestSvcCase source) {
		// This repeats the RequestCase overload step for step, so a change to either one must be
		// made to both to keep the two request kinds producing the same header.
		setBrNo(source.getLabel().getKinbr());
		setTrmSeq(source.getLabel().getTrmseq());
		setTxtNo(source.getLabel().getTxtno());
		setTtskId(source.getLabel().getTtskid());
		setTrmTyp(source.getLabel().getTrmtyp());
		setTxtsk("0");
		setMsgEnd("0");
		setTotaSeq("0000");
		setApType(source.getLabel().getAptype());
		setMsgLen("");
		setWarnCnt("0");
	}

}
