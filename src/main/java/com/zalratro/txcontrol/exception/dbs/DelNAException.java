/*
 * Reports a delete that found no record, using a message id and message text.
 */
package com.zalratro.txcontrol.exception.dbs;

import com.zalratro.txcontrol.exception.BaseException;

/**
 * 刪除資料不存在
 */
public class DelNAException extends BaseException {

	public DelNAException(String msgId, String errMsg) {
		super(msgId, errMsg);
	}
}
