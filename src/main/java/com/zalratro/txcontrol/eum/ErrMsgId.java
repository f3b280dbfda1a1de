/*
 * Lists error message ids; each code string matches its constant's name and is read through
 * getCode.
 */
package com.zalratro.txcontrol.eum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 錯誤訊息代碼
 */
@Getter
@AllArgsConstructor
public enum ErrMsgId {

	E000("E000"),
	E067("E067"),
	E090("E090"),
	E259("E259"),
	E622("E622"),
	E630("E630"),
	E636("E636"),
	E692("E692"),
	E999("E999");

	private final String code;
}
