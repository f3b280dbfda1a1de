package com.zalratro.txcontrol.util.text.format;

import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;

import java.math.BigDecimal;

import lombok.extern.slf4j.Slf4j;

/**
 * 定長電文 (TEXT) 欄位讀取: 自 TextBuf 依序取 len 個位元組, 以本次請求編碼 (AstarUtils) 轉成字串.
 * 結果皆為 String, 供 BeanUtils.populate 填入 VO, 並可由 FormatUtil.pad9 / padX 格式化回相同位元組.
 */
@Slf4j
public abstract class Fmt {

	private static final String SIGNS = "+-";

	private TextBuf textBuf;

	public abstract void parse();

	public abstract StringBuilder generate();

	public void setTextBuf(TextBuf textBuf) {
		this.textBuf = textBuf;
	}

	/**
	 * 取 len 個位元組的文字, 原樣不去空白; 資料不足時右補空白至 len
	 */
	public String pick(int len) {
		// setTextBuf must be called before any pick.
		byte[] bytes = textBuf.next(len);
		String text = ApplicationContextUtil.getAstarUtils().byte2String(bytes);
		// Padding is by missing byte count, e.g. len 5 with 3 bytes left gives the text plus two
		// spaces.
		return bytes.length < len ? text + " ".repeat(len - bytes.length) : text;
	}

	/**
	 * 帶號欄位: 第 spos 位 (從 0 起) 的 +/- 移到最前面, 如 "00123-" (spos 5) → "-00123"
	 */
	public String pick(int len, int spos) {
		return signFirst(pick(len), spos);
	}

	/**
	 * 數字欄位, 含 decimal 位隱含小數 (len 含符號位), 如 "+0012345" (decimal 2) → "123.45"
	 */
	public String pickMoney(int len, int decimal) {
		return money(pick(len), decimal);
	}

	public String pickMoney(int len, int decimal, int spos) {
		return money(pick(len, spos), decimal);
	}

	private static String signFirst(String text, int spos) {
		// A spos of 0, a spos out of range, or no sign at spos returns the text unchanged, so
		// unsigned fields pass through.
		if (spos <= 0 || spos >= text.length() || SIGNS.indexOf(text.charAt(spos)) < 0)
			return text;
		return text.charAt(spos) + text.substring(0, spos) + text.substring(spos + 1);
	}

	private static String money(String text, int decimal) {
		// A blank field counts as 0, and a negative decimal is treated as 0.
		String value = text.isBlank() ? "0" : text.trim();
		try {
			return new BigDecimal(value).movePointLeft(Math.max(decimal, 0)).toPlainString();
		} catch (NumberFormatException e) {
			ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "pickMoney 非數字 : [{}]", text);
			// Non-numeric input comes back as the raw untrimmed text, not a number, so callers
			// cannot rely on a numeric result.
			return text;
		}
	}
}
