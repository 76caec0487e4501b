package com.obteto;

import obfuscated.Generated;

/**
 * How whitespace is treated before two texts are compared. A <code>null</code> text counts as
 * the empty text.
 */
@Generated
public enum WhitespaceProcessing {

	/** The text is compared as it is. */
	KEEP,

	/** Leading and trailing whitespace is removed and every inner run becomes one blank. */
	NORMALIZE,

	/** All whitespace is removed. */
	IGNORE;

	public String process(CharSequence text) {
		if (text == null) {
			return "";
		}
		String s = text.toString();
		if (this == NORMALIZE) {
			return s.replaceAll("[\\s\\u00A0]+", " ").trim();
		}
		if (this == IGNORE) {
			return s.replaceAll("[\\s\\u00A0]+", "");
		}
		return s;
	}
}
