/*
 * Lists three execution states as plain constants without codes.
 */
package com.zalratro.txcontrol.eum;

/**
 * 執行狀態
 */
public enum ExcutStatus {
	APPROVED, SUCCESS, FAIL;
}
