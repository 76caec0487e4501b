/*
 * Base for diff views that pair an expected and a found text for messages. It supplies index
 * searches over equal-length strings and the "<[" "]>" marking of a range. It also sets length
 * limits of 25 characters of context on each side and 30 inside a range, with "..." where text is
 * cut.
 */
package com.obteto.internal.util;

import com.obteto.WhitespaceProcessing;

public abstract class TextDiff {

	public static final String ELLIPSIS = "...";

	public abstract String getOriginalText();

	public abstract String getModifiedText();

	/**
	 * Caps a backward search start at 20 characters past the first difference, within the string.
	 * A first difference at 3 gives 23 when the length is 50, and 9 when the length is 10.
	 */
	protected int contextEnd(final int firstDiffIndex, final int length) {
		final int contextLength = 20;
		int contextEnd = firstDiffIndex + contextLength;
		if (contextEnd < length) {
			return contextEnd;
		} else {
			return length - 1;
		}
	}

	protected int contextStart(final int lastDiffIndex) {
		int contextLength = 20;
		int contextStart = lastDiffIndex - contextLength;
		if (contextStart < 0) {
			return 0;
		} else {
			return contextStart;
		}
	}

	/**
	 * Expects 0 <= firstDiffIndex <= lastDiffIndex < text.length(). The range is inclusive, so 2
	 * and 5 on "abXdeY" wrap "XdeY".
	 */
	protected String markRange(final String text, final int firstDiffIndex,
			final int lastDiffIndex) {
		String before = text.substring(0, firstDiffIndex);
		String between = text.substring(firstDiffIndex, lastDiffIndex + 1);
		String after = text.substring(lastDiffIndex + 1, text.length());
		String middle = "<[" + between + "]>";
		return before + middle + after;
	}

	protected int shorterLength(final String one, final String two) {
		if (one.length() < two.length()) {
			return one.length();
		} else {
			return two.length();
		}
	}

	protected int firstDifference(final String expected, final String found, final int position) {
		int firstDiffIndex = -1;
		int length = expected.length();
		for (int i = position; i < length; i++) {
			if (expected.charAt(i) != found.charAt(i)) {
				if (firstDiffIndex == -1) {
					firstDiffIndex = i;
				}
			}
		}
		return firstDiffIndex;
	}

	protected int lastDifference(final String expected, final String found, final int position) {
		int lastDiffIndex = -1;
		// Stops at the first difference met going backward. It returns -1 if none lies at or below
		// position.
		for (int i = position; i >= 0 && lastDiffIndex == -1; i--) {
			if (expected.charAt(i) != found.charAt(i)) {
				lastDiffIndex = i;
			}
		}
		return lastDiffIndex;
	}

	protected String abbreviate(final String text) {
		// split into the text before, inside and after the marked range
		String[] parts = split(text);
		// Drops the blanks that split added to the first and last parts. The text must hold
		// exactly one marker pair so that exactly three parts come back.
		String start = parts[0].substring(1);
		String diff = parts[1];
		String end = parts[2].substring(0, parts[2].length() - 1);

		parts[0] = truncateStart(start);
		parts[1] = abbreviateMiddle(diff);
		parts[2] = truncateEnd(end);

		return parts[0] + "<[" + parts[1] + "]>" + parts[2];
	}

	protected static String abbreviateMiddle(final String text) {
		String normalized = WhitespaceProcessing.NORMALIZE.process(text);
		final int maxSize = 30;
		if (normalized.length() <= maxSize) {
			return normalized;
		} else {
			int halfMaxSize = maxSize / 2;
			int fillerLength = normalized.length() - maxSize;
			// A 40-character text keeps its first and last 15 characters around "...10...", where
			// 10 is the count of characters left out.
			String filler = ELLIPSIS + fillerLength + ELLIPSIS;
			String shortened = normalized.substring(0, halfMaxSize)
					+ filler
					+ normalized.substring(normalized.length() - halfMaxSize,
					normalized.length());
			return shortened;
		}
	}

	protected String[] split(final String text) {
		// Add a blank on each side to avoid side effects with split
		String extended = " " + text + " ";
		// Without the blanks, a range at the very end would yield no third part, because split
		// drops trailing empty strings.
		return extended.split("<\\[|\\]>");
	}

	protected static String truncateStart(final String start) {
		final int maxSize = 25;
		if (start.length() <= maxSize) {
			return start;
		} else {
			int length = start.length();
			String substring = start.substring(
					length - maxSize, length);
			return ELLIPSIS + substring;
		}
	}

	protected static String truncateEnd(final String end) {
		final int maxSize = 25;
		if (end.length() <= maxSize) {
			return end;
		} else {
			String substring = end.substring(0, maxSize);
			return substring + ELLIPSIS;
		}
	}
}
