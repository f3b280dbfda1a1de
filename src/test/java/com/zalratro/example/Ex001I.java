/*
 * Request layout for format id EX001I, with fields placed by CustomSchema order: the FAS request
 * label, a 10-character account, then an 11-digit amount with 2 implied decimals. Registered as a
 * prototype bean under that id, so each lookup yields a fresh instance.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.RequestApiLabelCase;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.in.RequestBaseApi;
import com.zalratro.txcontrol.config.CustomSchema;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 範例上行電文格式 (pyheader txcode_fmtid = EX001I): REQ_LABEL_FAS 標頭 + 帳號 + 金額
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("EX001I")
@Scope("prototype")
public class Ex001I extends RequestBaseApi implements RequestCase {

	/**
	 * Order 0 puts the label first; it carries the header fields that the mapper copies into the
	 * service request.
	 */
	@CustomSchema(order = 0, schema = @Schema(name = "REQ_LABEL_FAS", description = "LABEL4FAS"))
	private RequestApiLabelCase label;

	@CustomSchema(order = 1, schema = @Schema(description = "帳號", type = "CHAR", maxLength = 10))
	private String acno;

	/**
	 * decimal = 2 marks the last two of the 11 digits as fractional.
	 */
	@CustomSchema(order = 2, schema = @Schema(description = "金額", type = "NUMBER", maxLength = 11), decimal = 2)
	private String amt;
}
