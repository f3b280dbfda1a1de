/*
 * Reports an insert that hit a duplicate record, using a message id and message text.
 */
package com.zalratro.txcontrol.exception.dbs;

import com.zalratro.txcontrol.exception.BaseException;

/**
 * 新增資料重複
 */
public class InsDupException extends BaseException {

	public InsDupException(String msgId, String errMsg) {
		super(msgId, errMsg);
	}
}
