package com.zalratro.txcontrol.util.text.astart;

import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.eum.TxCharsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.springframework.stereotype.Component;

/**
 * 中文碼轉換: Java 字串 ↔ 本次請求編碼 (ThreadVariable CHARSETS: UTF8 / BIG5 / BUR, 未設定時為 UTF8) 的位元組
 *
 * BUR 為主機的雙位元組碼, 雙位元組段前後以 0x2B / 0x2C 標記 (CutAndCount 依此計數).
 * stand-in for the AStar code tables: 真正的 AStar 碼表無法取得, 以 JDK 的 x-IBM937 (繁中 EBCDIC 主機碼, jdk.charsets)
 * 代替, 其 shift-out / shift-in 0x0E / 0x0F 以 0x2B / 0x2C 表示: 編碼後 0x0E→0x2B, 0x0F→0x2C; 解碼前反之.
 * x-IBM937 單位元組 '+' ',' 為 0x4E / 0x6B, 雙位元組每個位元組皆在 0x40 以上, U+000E / U+000F 編成 '?',
 * 故 0x2B / 0x2C 只會是 shift 標記 (唯 C1 控制字元 U+008B / U+008C 會編成 0x2B / 0x2C, 無法還原).
 * BIG5 為 JDK 的 "Big5", UTF8 為 UTF-8.
 */
@Component("astarUtils")
public class AstarUtils {

	private static final Charset IBM937 = Charset.forName("x-IBM937");
	private static final Charset BIG5 = Charset.forName("Big5");
	private static final byte SO = 0x0E;
	private static final byte SI = 0x0F;
	private static final byte BUR_SO = 0x2B;
	private static final byte BUR_SI = 0x2C;

	/**
	 * 字串轉本次請求編碼的位元組
	 */
	public byte[] string2Byte(String text) {
		// The charset is read on each call from the thread, so one bean serves requests with
		// different encodings. A missing or non-Charsets value means UTF8.
		switch (charsets()) {
			case BUR:
				return utf8ToBUR(text);
			case BIG5:
				return utf8ToBIG5(text);
			default:
				return nvl(text).getBytes(StandardCharsets.UTF_8);
		}
	}

	/**
	 * 本次請求編碼的位元組轉字串
	 */
	public String byte2String(byte[] data) {
		switch (charsets()) {
			case BUR:
				return burToUTF8(data);
			case BIG5:
				return big5ToUTF8(data);
			default:
				// A null input gives "" on every path, and string2Byte turns null into an empty
				// array.
				return Objects.isNull(data) ? "" : new String(data, StandardCharsets.UTF_8);
		}
	}

	public byte[] utf8ToBUR(String text) {
		// getBytes replaces characters the charset cannot map instead of throwing, so such
		// characters change without any error.
		return swap(nvl(text).getBytes(IBM937), SO, SI, BUR_SO, BUR_SI);
	}

	public String burToUTF8(byte[] data) {
		// swap writes in place, so the clone leaves the caller's array unchanged. The encoding
		// side needs no copy because getBytes returns a fresh array.
		return Objects.isNull(data) ? "" : new String(swap(data.clone(), BUR_SO, BUR_SI, SO, SI), IBM937);
	}

	public byte[] utf8ToBIG5(String text) {
		return nvl(text).getBytes(BIG5);
	}

	public String big5ToUTF8(byte[] data) {
		return Objects.isNull(data) ? "" : new String(data, BIG5);
	}

	private Charsets charsets() {
		Object charsets = ThreadVariable.getObject(TxCharsets.CHARSETS.getCode());
		return charsets instanceof Charsets ? (Charsets) charsets : Charsets.UTF8;
	}

	/**
	 * 就地將 shift 標記 from → to
	 */
	private static byte[] swap(byte[] data, byte fromSo, byte fromSi, byte toSo, byte toSi) {
		for (int i = 0; i < data.length; i++) {
			if (data[i] == fromSo)
				data[i] = toSo;
			else if (data[i] == fromSi)
				data[i] = toSi;
		}
		return data;
	}

	private static String nvl(String text) {
		return Objects.isNull(text) ? "" : text;
	}
}
