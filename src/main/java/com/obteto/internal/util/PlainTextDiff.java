/*
 * Shows both texts without marking a difference, each whitespace-normalized and shortened in the
 * middle when it is over 30 characters long.
 */
package com.obteto.internal.util;

public final class PlainTextDiff extends TextDiff {

	private String modifiedText;
	private String originalText;

	public PlainTextDiff(final String expected, final String found) {
		originalText = abbreviateMiddle(expected);
		modifiedText = abbreviateMiddle(found);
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
