package com.obteto.filter.page;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

/**
 * The last page of the document.
 */
@Generated
public final class LastPage extends PagesToUse {

	private static LastPage instance = new LastPage();

	private LastPage() {
		// singleton ;-)
	}

	public static LastPage getInstance() {
		return instance;
	}

	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		final int numberOfPages = document.getNumberOfPages();
		return lastPageNumbers(numberOfPages);
	}

	private PageNumberList lastPageNumbers(final int numberOfPages) {
		final PageNumberList result = new PageNumberList(numberOfPages);
		result.add(numberOfPages);
		return result;
	}
}
