/*
 * Lists pages 1 up to, but excluding, a given page, capped at the document's length; a limit of 1
 * or less yields an empty list.
 */
package com.obteto.filter.page;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

public class EveryPageBefore extends PagesToUse {

	private int endPage;

	public EveryPageBefore(final int endBefore) {
		// Stores the last included page: an argument of 4 keeps pages 1 to 3.
		endPage = endBefore - 1;
	}

	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		final int numberOfPages = document.getNumberOfPages();
		return pageNumbersInRange(1, endPage, numberOfPages);
	}

	private PageNumberList pageNumbersInRange(final int start, final int end,
			final int numberOfPages) {
		final PageNumberList result = new PageNumberList(Math.max(end, 0));
		for (int i = start; i <= end && i <= numberOfPages; i++) {
			result.add(i);
		}
		return result;
	}
}
