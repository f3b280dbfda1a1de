/*
 * Spring bean that turns decimal text into Integer, Short or Long, returning null when the trimmed
 * text is not an optional sign followed by ASCII digits.
 */
package com.zalratro.txcontrol.util.parse;

import java.util.Objects;

import org.springframework.stereotype.Component;

/**
 * 字串轉數字; 空白或非數字回 null
 */
@Component("parse")
public class Parse {

	public Integer string2Integer(String value) {
		// For " -12 ", isNumeric passes and valueOf("-12") gives -12. Text that matches but
		// exceeds the type's range still throws NumberFormatException.
		return isNumeric(value) ? Integer.valueOf(value.trim()) : null;
	}

	public Short string2Short(String value) {
		return isNumeric(value) ? Short.valueOf(value.trim()) : null;
	}

	public Long string2Long(String value) {
		return isNumeric(value) ? Long.valueOf(value.trim()) : null;
	}

	public boolean isNumeric(String value) {
		// Trimming allows surrounding whitespace. "", "1.5" and "+" fail the pattern, so they give
		// null.
		return !Objects.isNull(value) && value.trim().matches("[+-]?\\d+");
	}
}
