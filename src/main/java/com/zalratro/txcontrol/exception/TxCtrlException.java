/*
 * Carries a system error as a message id and message text, with an optional cause kept for the
 * stack trace.
 */
package com.zalratro.txcontrol.exception;

/**
 * TxControl 系統錯誤
 */
public class TxCtrlException extends BaseException {

	public TxCtrlException(String msgId, String errMsg) {
		super(msgId, errMsg);
	}

	public TxCtrlException(String msgId, String errMsg, Throwable cause) {
		super(msgId, errMsg, cause);
	}
}
