package com.obteto.filter.page;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.PageNumberAvailableMessage;

import obfuscated.Generated;

@Generated
public class IndividualPages extends PagesToUse {

	private int[] pages;

	public IndividualPages(final int... pages) {
		this.pages = pages;
	}

	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		final PageNumberList result = toPageNumberList(pages);
		final int numberOfPages = document.getNumberOfPages();
		for (final Integer pageNumber : result) {
			if (pageNumber > numberOfPages) {
				throw new ObteToValidationException(new PageNumberAvailableMessage(document, pageNumber,
						numberOfPages));
			}
		}
		return result;
	}

	private PageNumberList toPageNumberList(final int... pages) {
		final PageNumberList result = new PageNumberList(pages.length + 1);
		for (int i = 0; i < pages.length; i++) {
			result.add(pages[i]);
		}
		return result;
	}
}
