/*
 * Single constant whose code is the key text used to store a format in ThreadVariable.
 */
package com.zalratro.txcontrol.eum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * ThreadVariable 格式 key
 */
@Getter
@AllArgsConstructor
public enum TxFormat {

	FORMAT("FORMAT");

	private final String code;
}
