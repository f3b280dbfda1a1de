package com.zalratro.txcontrol.util.text.convert;

/**
 * Hex 字串轉換: 每 2 個 hex 字元一個 byte, 如 "000123" → {0x00, 0x01, 0x23}
 */
public final class HexConvert {

	private HexConvert() {
	}

	public static byte[] hexString2Bytes(String hex) {
		// An odd-length string drops its last character. Any pair that is not hex makes parseInt
		// throw NumberFormatException.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return bytes;
	}
}
