/*
 * Builds short, marked views of two texts by comparing their starts. Both are
 * whitespace-normalized and cut to the shorter length, and the differing span is wrapped in "<["
 * and "]>" and abbreviated. With no difference in that prefix, the raw texts are only truncated at
 * their ends.
 */
package com.obteto.internal.util;

import com.obteto.WhitespaceProcessing;

/**
 * A Diff for common prefixes.
 */
public final class CommonPrefixDiff extends TextDiff {

	private int firstDiffIndex;
	private int lastDiffIndex;
	private String modifiedText;
	private String originalText;

	public CommonPrefixDiff(final String expected, final String found) {
		String normalizedFound = WhitespaceProcessing.NORMALIZE
				.process(found);
		String normalizedExpected = WhitespaceProcessing.NORMALIZE
				.process(expected);
		int length = shorterLength(normalizedFound, normalizedExpected);
		// Sets firstDiffIndex and lastDiffIndex, which markedPrefix then reads, so it must run
		// before either branch.
		computePrefixDiff(normalizedFound, normalizedExpected);
		if (firstDiffIndex == -1) {
			modifiedText = truncateEnd(found);
			originalText = truncateEnd(expected);
		} else {
			String modChanged = markedPrefix(normalizedFound, length);
			String orgChanged = markedPrefix(normalizedExpected, length);
			modifiedText = abbreviate(modChanged);
			originalText = abbreviate(orgChanged);
		}
	}

	private String markedPrefix(final String text, final int length) {
		final String substring = text.substring(0, length);
		return markRange(substring, firstDiffIndex, lastDiffIndex);
	}

	private void computePrefixDiff(final String found, final String expected) {
		int length = shorterLength(found, expected);
		String foundPrefix = found.substring(0, length);
		String expectedPrefix = expected.substring(0, length);
		firstDiffIndex = firstDifference(foundPrefix, expectedPrefix, 0);
		// Searches backward from at most 20 characters past the first difference. For expected
		// "abcdef" and found "abXdeY" the range is 2 to 5, and the found side becomes
		// "ab<[XdeY]>".
		lastDiffIndex = lastDifference(foundPrefix, expectedPrefix,
				contextEnd(firstDiffIndex, length));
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
