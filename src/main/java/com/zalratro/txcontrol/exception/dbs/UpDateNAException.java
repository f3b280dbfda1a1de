/*
 * Reports an update that found no record, using a message id and message text.
 */
package com.zalratro.txcontrol.exception.dbs;

import com.zalratro.txcontrol.exception.BaseException;

/**
 * 更新資料不存在
 */
public class UpDateNAException extends BaseException {

	public UpDateNAException(String msgId, String errMsg) {
		super(msgId, errMsg);
	}
}
