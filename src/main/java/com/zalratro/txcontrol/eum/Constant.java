/*
 * Lists system-wide string codes, read through getCode. Codes are not unique: OFF, TXTYPE_INQ and
 * HCODE_OFF all give "0", and TXTYPE_UPD and HCODE_ON both give "1", so a code cannot be mapped
 * back to a single constant.
 */
package com.zalratro.txcontrol.eum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 系統常數
 */
@Getter
@AllArgsConstructor
public enum Constant {

	NCL("NCL"),
	NFSTP("NFSTP"),
	FSAP_RUNTIME("FSAP_RUNTIME"),
	FSAP_COMMON_SERVICE("FSAP_COMMON_SERVICE"),
	DOUBLE_LINE_ON("DOUBLE_LINE_ON"),
	MAPPER("mapper"),
	LSNR("Lsnr"),
	OFF("0"),
	BLANK(""),
	BLANK1(" "),
	BLANK5("     "),
	EMPTY(""),
	USER_ID("USER_ID"),
	PAGE_NO("PAGE_NO"),
	PAGE_SIZE("PAGE_SIZE"),
	TOTAL_COUNT("TOTAL_COUNT"),
	PLUS("+"),
	MINUS("-"),
	REQ_LABEL_FAS("REQ_LABEL_FAS"),
	OBFG("OBFG"),
	LAZY_QUERY_TOKENID("LAZY_QUERY_TOKENID"),
	APTYPE("APTYPE"),
	MTYPE("MTYPE"),
	MSGNO("MSGNO"),
	BATCH("B"),
	ONLINE("O"),
	ASYNC("A"),
	TRMSEQ6000("6000"),
	TXTYPE_INQ("0"),
	TXTYPE_UPD("1"),
	TXTYPE_OTH("2"),
	TXTYPE_REVERS("3"),
	HCODE_ON("1"),
	HCODE_OFF("0"),
	UPDATE("U"),
	TXRESULT_E("E"),
	TXRESULT_X("X"),
	TXRESULT_S("S"),
	X_BOT_STATUS_OK("0000"),
	X_BOT_STATUS_ERROR("9999"),
	DEF_KINBR("000"),
	DEF_TRMSEQ("0000"),
	MSGLEN_SPOS("30"),
	GRPC_CLIENT_MODE_BYT("2"),
	NSFTP_ERROR_BEAN_NAME("ERROR");

	/**
	 * Set once by the constructor that Lombok supplies and exposed only through getCode.
	 */
	private final String code;
}
