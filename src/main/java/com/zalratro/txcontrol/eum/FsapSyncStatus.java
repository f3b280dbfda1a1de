/*
 * Has a single constant whose code string is read through getCode.
 */
package com.zalratro.txcontrol.eum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * FSAP 同步狀態
 */
@Getter
@AllArgsConstructor
public enum FsapSyncStatus {

	SUCCESS("0000");

	private final String code;
}
