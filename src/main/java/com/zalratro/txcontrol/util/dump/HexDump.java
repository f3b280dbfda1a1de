/*
 * Formats bytes as rows of offset, hex and printable text, padding the last row so the text column
 * stays aligned.
 */
package com.zalratro.txcontrol.util.dump;

/**
 * byte[] 轉 Hex Dump 字串 (每行 16 bytes: 位移, hex, ASCII)
 */
public final class HexDump {

	private static final int LINE = 16;

	private HexDump() {
	}

	public static String dumpHexString(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < data.length; i += LINE) {
			// Every row begins with a line separator, so output starts with a newline, and an
			// empty array gives "". Offsets print as 8 hex digits, so the second row shows
			// 00000010.
			sb.append(String.format("%n%08X: ", i));
			StringBuilder ascii = new StringBuilder();
			for (int j = i; j < i + LINE; j++) {
				if (j < data.length) {
					sb.append(String.format("%02X ", data[j]));
					// Bytes are signed, so 0x80–0xFF are negative, fail the range test and show as
					// '.'.
					ascii.append(data[j] >= 0x20 && data[j] < 0x7F ? (char) data[j] : '.');
				} else {
					// Each missing byte takes three spaces, matching the "XX " width.
					sb.append("   ");
				}
			}
			sb.append(' ').append(ascii);
		}
		return sb.toString();
	}
}
