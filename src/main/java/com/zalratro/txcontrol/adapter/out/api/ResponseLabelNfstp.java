/*
 * Describes the NFSTP response header: a transaction number of up to 15 digits and a
 * five-character system code, each bound to a JSON key and checked non-empty. It extends
 * RequestHeader and is registered as the prototype bean RES_LABEL_NFSTP, so each lookup gets a new
 * instance.
 */
package com.zalratro.txcontrol.adapter.out.api;

import com.zalratro.txcontrol.adapter.ResponseNfstpLabelCase;
import com.zalratro.txcontrol.adapter.in.RequestHeader;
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
 * Equality and toString also cover the fields inherited from RequestHeader.
 */
@Data
@Component(value = "RES_LABEL_NFSTP")
@Scope(value = "prototype")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
/**
 * NFSTP 回應標頭
 */
public class ResponseLabelNfstp extends RequestHeader implements ResponseNfstpLabelCase {

	/** 交易序號 */
	@CustomSchema(
			order = 3, 
			schema = @Schema(description = "交易序號", type = "NUMBER", maxLength = 15))
	@NotEmpty(message = "{TXTNO}")
	@JsonProperty("TXTNO")
	private String txtno;

	/** 系統代號 */
	@CustomSchema(
			order = 5, 
			schema = @Schema(description = "系統代號", type = "CHAR", maxLength = 5))
	@NotEmpty(message = "{MSGCD}")
	@JsonProperty("MSGCD")
	private String msgcd;

}
