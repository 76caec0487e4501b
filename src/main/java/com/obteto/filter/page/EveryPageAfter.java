package com.obteto.filter.page;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.RequestedPagenumberTooHighMessage;

import obfuscated.Generated;

@Generated
public class EveryPageAfter extends PagesToUse {

	private int startPage;

	public EveryPageAfter(final int startAt) {
		startPage = startAt + 1;
	}

	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		final int numberOfPages = document.getNumberOfPages();
		return pageNumbersInRange(startPage, numberOfPages, document);
	}

	private PageNumberList pageNumbersInRange(final int start, final int end,
			final IDocument document) {
		final PageNumberList result = new PageNumberList(end);
		for (int i = start; i <= end; i++) {
			result.add(i);
		}
		if (result.isEmpty()) {
			throw new ObteToValidationException(new RequestedPagenumberTooHighMessage(start, document.getNumberOfPages()));
		}
		return result;
	}
}
