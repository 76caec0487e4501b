/*
 * Provides string and byte tests. The whitespace-aware matchers first run both sides through the
 * same WhitespaceProcessing and then compare the results. The other helpers parse integers,
 * lowercase names and compare byte arrays.
 */
package com.obteto.internal.util;

import com.obteto.WhitespaceProcessing;
import com.obteto.util.ConfigHelper;

import java.util.Locale;

public final class TextMatchers {
	public static boolean contains(CharSequence haystack, CharSequence needle, WhitespaceProcessing whitespaceProcessing) {
		String matcher = whitespaceProcessing.process(needle);
		String subject = whitespaceProcessing.process(haystack);
		return subject.contains(matcher);
	}

	public static boolean endsWith(CharSequence haystack, CharSequence needle, WhitespaceProcessing whitespaceProcessing) {
		String matcher = whitespaceProcessing.process(needle);
		String subject = whitespaceProcessing.process(haystack);
		// An empty needle never matches a non-empty subject here, unlike String.endsWith. Two
		// empty strings still match.
		if ((subject.length() > 0) && (matcher.length() == 0)) {
			return false;
		}
		return subject.endsWith(matcher);
	}

	public static boolean equalsNormalized(CharSequence text, CharSequence expected, WhitespaceProcessing whitespaceProcessing) {
		String normalizedInput = whitespaceProcessing.process(text);
		String normalizedExpected = whitespaceProcessing.process(expected);
		return normalizedInput.equals(normalizedExpected);
	}

	public static boolean equals(byte[] expected, byte[] fileBuffer) {
		// Only fileBuffer.length bytes are compared, so expected must be at least that long, and
		// any extra trailing bytes in it are ignored.
		for (int i = 0; i < fileBuffer.length; i++) {
			if (fileBuffer[i] != expected[i])
				return false;
		}
		return true;
	}

	public static boolean isInteger(String str) {
		try {
			// A null or empty string also makes parseInt throw NumberFormatException, so the
			// result is false.
			Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	public static String toNormalizedLowerCase(String name) {
		Locale locale = ConfigHelper.getLocale();
		// For example, "FOO_BAR" becomes "foo-bar", lowercased with the configured locale rather
		// than the platform default.
		return name.replaceAll("_", "-").toLowerCase(locale);
	}

	public static int[] parseIntList(String stringRepresentation) {
		// For example, " 1, 2,3" yields {1, 2, 3}. A blank or non-numeric element throws
		// NumberFormatException.
		String[] array = stringRepresentation.split(",");
		int[] result = new int[array.length];
		for (int i = 0; i < array.length; i++) {
			result[i] = Integer.parseInt(array[i].trim());
		}
		return result;
	}

	public static boolean startsWith(CharSequence haystack, CharSequence matcher, WhitespaceProcessing whitespaceProcessing) {
		String needle = whitespaceProcessing.process(matcher);
		String subject = whitespaceProcessing.process(haystack);
		// Same empty-needle rule as in endsWith.
		if ((subject.length() > 0) && (needle.length() == 0)) {
			return false;
		}
		return subject.startsWith(needle);
	}
}
