/*
 * Carries a utility error as a message id and message text.
 */
package com.zalratro.txcontrol.exception;

/**
 * 工具類錯誤
 */
public class UtilException extends BaseException {

	public UtilException(String msgId, String errMsg) {
		super(msgId, errMsg);
	}
}
