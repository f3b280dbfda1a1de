/*
 * Carries a business-logic error as a message id and message text.
 */
package com.zalratro.txcontrol.exception;

/**
 * 業務邏輯錯誤
 */
public class LogicException extends BaseException {

	public LogicException(String msgId, String errMsg) {
		super(msgId, errMsg);
	}
}
