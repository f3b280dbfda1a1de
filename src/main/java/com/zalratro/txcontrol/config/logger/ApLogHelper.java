/*
 * Wraps SLF4J logging so that every message format starts with a bracketed log type, and the
 * arguments fill the placeholders as usual.
 */
package com.zalratro.txcontrol.config.logger;

import org.slf4j.Logger;

/**
 * AP 統一 Log 出口: 每筆 Log 前加上 Log 類別 (LogType)
 */
public final class ApLogHelper {

	private ApLogHelper() {
	}

	public static void info(Logger log, boolean flag, String logType, String format, Object... args) {
		log.info(tag(logType, format), args);
	}

	public static void warn(Logger log, boolean flag, String logType, String format, Object... args) {
		log.warn(tag(logType, format), args);
	}

	public static void error(Logger log, boolean flag, String logType, String format, Object... args) {
		log.error(tag(logType, format), args);
	}

	public static void debug(Logger log, boolean flag, String logType, String format, Object... args) {
		log.debug(tag(logType, format), args);
	}

	/**
	 * For example, tag("SYSTEM", "start {}") returns "[SYSTEM] start {}", and SLF4J then puts the
	 * first argument in place of the braces.
	 */
	private static String tag(String logType, String format) {
		return "[" + logType + "] " + format;
	}
}
