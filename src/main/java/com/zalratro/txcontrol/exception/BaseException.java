/*
 * Unchecked base for the error types here: each carries a message id and message text, passes the
 * text on as the exception message, and can turn itself into an Error_O response through
 * getErrorVo.
 */
package com.zalratro.txcontrol.exception;

import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.out.sys.Error_O;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;

import java.util.Objects;

import lombok.Getter;

/**
 * TxControl 各錯誤的共同結構: 訊息代碼 + 訊息, 可轉成 Error_O 回覆
 */
@Getter
public abstract class BaseException extends RuntimeException {

	private final String msgId;

	private final String errMsg;

	/**
	 * This form stores no cause.
	 */
	protected BaseException(String msgId, String errMsg) {
		this(msgId, errMsg, null);
	}

	protected BaseException(String msgId, String errMsg, Throwable cause) {
		super(errMsg, cause);
		this.msgId = msgId;
		this.errMsg = errMsg;
	}

	/**
	 * 依訊息代碼組 Error_O, 同 CutSysLsnr.createErrorMsg; 5 碼代碼 (如 CE000) 去掉第一碼
	 */
	public ResponseCase getErrorVo(RequestCase requestCase) {
		// For msgId CE000 the code becomes E000; a four-character id such as E622 is kept whole.
		String code = !Objects.isNull(msgId) && msgId.length() > 4 ? msgId.substring(1) : msgId;
		Error_O errorO = ApplicationContextUtil.getError_O();
		errorO.getLabel().setMsgId(msgId);
		// A null requestCase skips initLabel, so no request label values are copied into the
		// reply.
		if (!Objects.isNull(requestCase))
			errorO.getLabel().initLabel(requestCase);
		// With code E000, mType becomes E and msgNo becomes 000; the code needs at least four
		// characters, or substring throws.
		errorO.getLabel().setMType(code.substring(0, 1));
		errorO.getLabel().setMsgNo(code.substring(1, 4));
		errorO.setErrorMsg(errMsg);
		return errorO;
	}
}
