package com.obteto.internal.util;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralInvalidQuotesMessage;
import com.obteto.messages.GeneralReadFileMessage;

import java.io.File;

public final class Checks {

	/**
	 * Throws ObteToValidationException with the absolute path when the file cannot be read, which
	 * includes a file that does not exist.
	 */
	public static void ensureReadable(final File file) {
		final boolean canRead = file.canRead();
		if (!canRead) {
			final String filename = file.getAbsolutePath();
			final GeneralReadFileMessage message = new GeneralReadFileMessage(filename);
			throw new ObteToValidationException(message);
		}
	}

	/**
	 * Either quote kind alone is accepted; text containing both is rejected. Text must not be
	 * null.
	 */
	public static void checkNoMixedQuotes(final String text) {
		boolean containsSingle = false;
		boolean containsDouble = false;

		if (text.contains("'")) {
			containsSingle = true;
		}

		if (text.contains("\"")) {
			containsDouble = true;
		}

		if (containsSingle && containsDouble) {
			final GeneralInvalidQuotesMessage message = new GeneralInvalidQuotesMessage();
			throw new ObteToValidationException(message);
		}
	}

	/**
	 * Matches expected against actual with whitespace processing.
	 * Both null is a match; a null expected value with a non-null actual value
	 * is a mismatch.
	 */
	public static boolean textMatches(final String expected, final String actual,
			final WhitespaceProcessing processing) {
		if (bothNull(expected, actual)) {
			return true;
		}
		if (expected == null) {
			return false;
		}
		// Note the argument order: actual comes first here.
		return TextMatchers.equalsNormalized(actual, expected, processing);
	}

	private static boolean bothNull(final String a, final String b) {
		return a == null && b == null;
	}

}
