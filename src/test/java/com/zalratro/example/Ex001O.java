/*
 * Reply layout built by Ex001SvcLsnr.out: the FAS reply label, then the account, then a 13-digit
 * balance with 2 implied decimals.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.ResponseLabelCase;
import com.zalratro.txcontrol.adapter.out.ResponseBase;
import com.zalratro.txcontrol.adapter.out.api.ResponseLabelFas;
import com.zalratro.txcontrol.config.CustomSchema;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 範例下行電文 (TOTA): RES_LABEL_FAS 標頭 + 帳號 + 餘額
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Ex001O extends ResponseBase implements ResponseCase {

	/**
	 * Preset to ResponseLabelFas so that out can call getLabel().initLabel without a null check.
	 */
	@CustomSchema(order = 0, schema = @Schema(name = "RES_LABEL_FAS", description = "RES_LABEL_FAS"))
	private ResponseLabelCase label = new ResponseLabelFas();

	@CustomSchema(order = 1, schema = @Schema(description = "帳號", type = "CHAR", maxLength = 10))
	private String acno;

	/**
	 * The tests expect a balance of 1000.00 to end the reply as 0000000100000.
	 */
	@CustomSchema(order = 2, schema = @Schema(description = "餘額", type = "NUMBER", maxLength = 13), decimal = 2)
	private String bal;
}
