/*
 * NFSTP reply S0001, with fields placed by order 0 to 4: head, label, account, name, and balance.
 * It is a prototype bean, so each reply is fresh.
 */
package com.zalratro.example.nfstp;

import com.zalratro.txcontrol.adapter.ResponseNfstpCase;
import com.zalratro.txcontrol.adapter.ResponseNfstpLabelCase;
import com.zalratro.txcontrol.adapter.out.api.ResponseLabelNfstp;
import com.zalratro.txcontrol.config.CustomSchema;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 範例業務系統的 NFSTP 回應 (訊息代號 S0001): 電文標頭 12 位元組, 回應標頭, 內容
 */
@Data
@Component("NFSTP_S0001_O")
@Scope("prototype")
public class NFSTP_S0001_O implements ResponseNfstpCase {

	@CustomSchema(order = 0, schema = @Schema(description = "NFSTP 電文標頭", type = "CHAR", maxLength = 12))
	private String head;

	/**
	 * Preset to ResponseLabelNfstp so the label is never null.
	 */
	@CustomSchema(order = 1, schema = @Schema(name = "RES_LABEL_NFSTP", description = "RES_LABEL_NFSTP"))
	private ResponseNfstpLabelCase label = new ResponseLabelNfstp();

	@CustomSchema(order = 2, schema = @Schema(description = "帳號", type = "CHAR", maxLength = 11))
	private String acno;

	/**
	 * C_CHAR type with a maxLength of 10.
	 */
	@CustomSchema(order = 3, schema = @Schema(description = "戶名", type = "C_CHAR", maxLength = 10))
	private String name;

	/**
	 * 13 digits with 2 implied decimals, the same shape as Ex001O's balance.
	 */
	@CustomSchema(order = 4, schema = @Schema(description = "餘額", type = "NUMBER", maxLength = 13), decimal = 2)
	private String bal;
}
