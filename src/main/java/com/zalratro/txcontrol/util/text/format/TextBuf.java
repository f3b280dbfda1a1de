/*
 * Holds one message's bytes with a read cursor and, for JSON messages, the parsed field map. init
 * resets the cursor and map; when the current thread's format flag is JSON and the data is
 * non-empty, it parses the bytes into a name-to-value map. next then hands out consecutive slices
 * from the cursor. Prototype scope gives each lookup its own cursor and map.
 */
package com.zalratro.txcontrol.util.text.format;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.TxFormat;
import com.zalratro.txcontrol.exception.UtilException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 單筆電文的讀取狀態: TEXT 依序取位元組, JSON 解析成 欄位名稱 → 值
 */
@Component
@Scope("prototype")
public class TextBuf {

	/**
	 * Floats parse as BigDecimal, so an amount like 1123.45 keeps its exact digits rather than
	 * becoming a double.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);

	private byte[] data = new byte[0];
	private int pos;
	@Getter
	private Map<String, ?> map = Collections.emptyMap();

	public void init(byte[] data) {
		this.data = data;
		this.pos = 0;
		this.map = Collections.emptyMap();
		// Empty data skips parsing and leaves the empty map.
		if (Format.JSON.equals(ThreadVariable.getObject(TxFormat.FORMAT.getCode())) && data.length > 0) {
			try {
				Map<String, Object> values = MAPPER.readValue(data, new TypeReference<Map<String, Object>>() {
				});
				// Jackson returns null for a body that is the JSON literal null; the empty map
				// keeps getMap non-null.
				this.map = Objects.isNull(values) ? Collections.emptyMap() : values;
			} catch (IOException e) {
				// Any parse failure surfaces as UtilException E999 carrying Jackson's message.
				throw new UtilException(ErrMsgId.E999.getCode(), "JSON 解析失敗 : " + e.getMessage());
			}
		}
	}

	/**
	 * 取下 len 個位元組並前進; 資料不足時只回剩下的
	 */
	public byte[] next(int len) {
		// A negative len reads nothing, and the end is clamped to the data. With 5 bytes, pos 3
		// and len 4, end is 5: two bytes come back, pos becomes 5, and later calls return empty
		// arrays.
		int end = Math.min(data.length, pos + Math.max(len, 0));
		byte[] bytes = Arrays.copyOfRange(data, pos, end);
		pos = end;
		return bytes;
	}
}
