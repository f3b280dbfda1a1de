/*
 * Lists log categories; each code equals the constant's name and can serve as the bracketed tag in
 * ApLogHelper.
 */
package com.zalratro.txcontrol.eum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Log 類別
 */
@Getter
@AllArgsConstructor
public enum LogType {

	SYSTEM("SYSTEM"),
	NORMAL("NORMAL"),
	UTIL("UTIL"),
	TXCONTROL("TXCONTROL"),
	BATCH("BATCH");

	private final String code;
}
