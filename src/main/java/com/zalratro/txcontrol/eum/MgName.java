/*
 * Lists names used with MgGlobal; each code string equals the constant's name and is read through
 * getCode.
 */
package com.zalratro.txcontrol.eum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * MgGlobal 營業日名稱
 */
@Getter
@AllArgsConstructor
public enum MgName {

	TBSDY("TBSDY"),
	NBSDY("NBSDY"),
	BATCHDY("BATCHDY"),
	TODAYCTL("TODAYCTL"),
	DAYTONIGHT("DAYTONIGHT"),
	AHCODE("AHCODE");

	private final String code;
}
