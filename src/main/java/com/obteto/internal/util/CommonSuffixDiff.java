/*
 * Mirrors the prefix diff for the ends of two texts. After whitespace normalization, both are cut
 * to their last shared-length characters. The span from the last difference back up to 20
 * characters is then marked and abbreviated. With no difference in that tail, the raw texts are
 * kept whole.
 */
package com.obteto.internal.util;

import com.obteto.WhitespaceProcessing;

/**
 * A Diff for common suffixes.
 */
public final class CommonSuffixDiff extends TextDiff {

	private int firstDiffIndex;
	private int lastDiffIndex;
	private String modifiedText;
	private String originalText;

	public CommonSuffixDiff(final String expected, final String found) {
		String normalizedFound = WhitespaceProcessing.NORMALIZE.process(found);
		String normalizedExpected = WhitespaceProcessing.NORMALIZE
				.process(expected);
		int length = shorterLength(normalizedFound, normalizedExpected);
		computeSuffixDiff(normalizedFound, normalizedExpected);
		if (firstDiffIndex == -1) {
			modifiedText = found;
			originalText = expected;
		} else {
			String modChanged = markedSuffix(normalizedFound, length);
			String orgChanged = markedSuffix(normalizedExpected, length);
			modifiedText = abbreviate(modChanged);
			originalText = abbreviate(orgChanged);
		}
	}

	private String markedSuffix(final String text, final int length) {
		// Indices are relative to this tail, matching the ones computed in computeSuffixDiff.
		int start = text.length() - length;
		int end = text.length();
		String substring = text.substring(start, end);
		return markRange(substring, firstDiffIndex, lastDiffIndex);
	}

	private void computeSuffixDiff(final String found, final String expected) {
		int toIterate = shorterLength(found, expected);
		String foundSubstring = found.substring(found.length() - toIterate);
		String expectedSubstring = expected.substring(expected.length() - toIterate);
		// The last difference is found first, and the first difference is then searched from up to
		// 20 characters before it. For tails "xbcd" and "abcY" that gives 3 and then 0.
		lastDiffIndex = lastDifference(foundSubstring, expectedSubstring, toIterate - 1);
		firstDiffIndex = firstDifference(foundSubstring,
				expectedSubstring, contextStart(lastDiffIndex));
	}

	@Override
	public String getOriginalText() {
		return originalText;
	}

	@Override
	public String getModifiedText() {
		return modifiedText;
	}
}
