/*
 * Captures the full printStackTrace output of a throwable, causes included, as a String through an
 * in-memory writer.
 */
package com.zalratro.txcontrol.util.dump;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Exception 轉字串 (含 stack trace)
 */
public final class ExceptionDump {

	private ExceptionDump() {
	}

	/**
	 * A null argument throws NullPointerException.
	 */
	public static String exception2String(Throwable t) {
		StringWriter errors = new StringWriter();
		t.printStackTrace(new PrintWriter(errors));
		return errors.toString();
	}
}
