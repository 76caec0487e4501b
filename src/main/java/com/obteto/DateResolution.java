package com.obteto;

import com.obteto.util.ConfigHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import obfuscated.Generated;

/**
 * The precision at which dates are compared. Dates are compared by their text in
 * {@link #getPattern()}.
 */
@Generated
public enum DateResolution {

	/** Year, month and day. */
	DATE("yyyy-MM-dd");

	private final String pattern;

	private DateResolution(String pattern) {
		this.pattern = pattern;
	}

	public String getPattern() {
		return pattern;
	}

	/**
	 * @return the date as text in this resolution, or "null" for no date.
	 */
	public String format(Calendar date) {
		if (date == null) {
			return "null";
		}
		return new SimpleDateFormat(pattern, ConfigHelper.getLocale()).format(date.getTime());
	}
}
