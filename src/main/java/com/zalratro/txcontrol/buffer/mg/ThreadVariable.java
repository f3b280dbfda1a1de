/*
 * Keeps a separate map for each thread, so a value set by one thread is not visible to others; a
 * thread's map is created on its first access.
 */
package com.zalratro.txcontrol.buffer.mg;

import java.util.HashMap;
import java.util.Map;

/**
 * 執行緒變數: 每個執行緒各自的 key → value (CHARSETS, FORMAT, OBFG)
 */
public final class ThreadVariable {

	private static final ThreadLocal<Map<String, Object>> VARIABLES = ThreadLocal.withInitial(HashMap::new);

	private ThreadVariable() {
	}

	/**
	 * Replaces any earlier value stored under the same key in the current thread.
	 */
	public static void setObject(String key, Object value) {
		VARIABLES.get().put(key, value);
	}

	public static Object getObject(String key) {
		return VARIABLES.get().get(key);
	}
}
