/*
 * Static-only helper. The exception is dropped, so callers get no signal that a close failed,
 * though an Error still propagates.
 */
package com.zalratro.txcontrol.util.close;

/**
 * 安全關閉資源: 忽略 null 及關閉時的錯誤
 */
public final class SafeClose {

	private SafeClose() {
	}

	public static void close(AutoCloseable closeable) {
		if (closeable == null)
			return;
		try {
			closeable.close();
		} catch (Exception e) {
			// 關閉失敗不影響流程
		}
	}
}
