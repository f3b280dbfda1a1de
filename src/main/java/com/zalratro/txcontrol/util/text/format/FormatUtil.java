package com.zalratro.txcontrol.util.text.format;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import lombok.SneakyThrows;

import org.springframework.stereotype.Component;

/**
 * 定長欄位格式: 9 (數字, 左補 0) 與 X (文字, 右補空白), 及 JSON 轉 VO
 */
@Component("formatUtil")
public class FormatUtil {

	/**
	 * Unknown JSON properties are ignored, so a VO may declare fewer fields than the JSON carries.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/**
	 * 數字左補 0 至 len 位, 超過時取右邊 len 位
	 */
	public String pad9(String value, int len) {
		String v = Objects.isNull(value) ? "" : value.trim();
		String padded = "0".repeat(Math.max(0, len - v.length())) + v;
		// Keeps the rightmost len characters, so an overlong value loses its leading digits:
		// "12345" with len 3 gives "345". A negative len throws.
		return padded.substring(padded.length() - len);
	}

	/**
	 * 數字 len 位, 含 decimal 位隱含小數 (不帶小數點、不帶正負號)
	 */
	public String pad9(String value, int len, int decimal) {
		String v = Objects.isNull(value) || value.isBlank() ? "0" : value.trim();
		// Decimal places become implied digits and any extra fraction is cut toward zero: "12.345"
		// with decimal 2 gives 1234. A non-numeric value throws NumberFormatException.
		BigDecimal number = new BigDecimal(v).movePointRight(Math.max(decimal, 0)).setScale(0, RoundingMode.DOWN);
		// abs drops the sign, so "-5" and "5" format the same.
		return pad9(number.abs().toPlainString(), len);
	}

	/**
	 * 文字右補空白至 len 位, 超過時截至 len 位
	 */
	public String padX(String value, int len) {
		String v = Objects.isNull(value) ? "" : value;
		// Length counts chars, not bytes.
		return v.length() >= len ? v.substring(0, len) : v + " ".repeat(len - v.length());
	}

	@SneakyThrows
	public <T> T jsonString2Vo(String json, Class<T> type) {
		return MAPPER.readValue(json, type);
	}
}
