/*
 * Single constant whose code is the key text used to store a charset in ThreadVariable.
 */
package com.zalratro.txcontrol.eum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * ThreadVariable 編碼 key
 */
@Getter
@AllArgsConstructor
public enum TxCharsets {

	CHARSETS("CHARSETS");

	private final String code;
}
