/*
 * NFSTP query request, laid out as the NFSTP request label followed by an 11-character account.
 */
package com.zalratro.example.nfstp;

import com.zalratro.txcontrol.adapter.RequestNsftpCase;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelNfstp;
import com.zalratro.txcontrol.config.CustomSchema;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 範例業務系統的 NFSTP 查詢 (QUIRYCD Q001) 上行電文
 */
@Data
public class NFSTP_Q001_I implements RequestNsftpCase {

	/**
	 * Pre-built so the label is never null when it is filled.
	 */
	@CustomSchema(order = 0, schema = @Schema(name = "REQ_LABEL_NFSTP", description = "REQ_LABEL_NFSTP"))
	private RequestLabelNfstp label = new RequestLabelNfstp();

	/**
	 * 11 characters here, one more than the 10 in EX001's account.
	 */
	@CustomSchema(order = 1, schema = @Schema(description = "帳號", type = "CHAR", maxLength = 11))
	private String acno;
}
