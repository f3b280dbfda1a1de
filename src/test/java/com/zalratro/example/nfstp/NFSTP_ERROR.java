/*
 * NFSTP error reply, laid out as a 12-character message head, then the NFSTP reply label, then a
 * 12-position error text. It is a prototype bean named NFSTP_ERROR.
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
 * 範例業務系統的 NFSTP 錯誤回應 (訊息代號 E/X 開頭)
 */
@Data
@Component("NFSTP_ERROR")
@Scope("prototype")
public class NFSTP_ERROR implements ResponseNfstpCase {

	/**
	 * The head is a fixed 12 characters and comes before the label.
	 */
	@CustomSchema(order = 0, schema = @Schema(description = "NFSTP 電文標頭", type = "CHAR", maxLength = 12))
	private String head;

	@CustomSchema(order = 1, schema = @Schema(name = "RES_LABEL_NFSTP", description = "RES_LABEL_NFSTP"))
	private ResponseNfstpLabelCase label = new ResponseLabelNfstp();

	/**
	 * C_CHAR type, unlike the CHAR head.
	 */
	@CustomSchema(order = 2, schema = @Schema(description = "錯誤訊息", type = "C_CHAR", maxLength = 12))
	private String errmsg;
}
