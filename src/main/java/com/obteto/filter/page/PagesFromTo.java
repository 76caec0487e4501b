package com.obteto.filter.page;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.PageNumberLowerBoundGreaterUpperBoundMessage;
import com.obteto.messages.PageNumberTooLowMessage;
import com.obteto.messages.PageNumberAvailableMessage;

import obfuscated.Generated;

@Generated
public class PagesFromTo extends PagesToUse implements RangeEndMarker {

	private int fromPage;
	private int toPage;

	public PagesFromTo(final int fromPage) {
		this.fromPage = fromPage;
		this.toPage = fromPage;
	}

	public PagesToUse to(final int toPage) {
		this.toPage = toPage;
		return this;
	}

	/**
	 * @param document
	 *            The document that will be evaluated.
	 * @return The page numbers
	 */
	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		return pageNumbersInRange(document, fromPage, toPage);
	}

	private PageNumberList pageNumbersInRange(final IDocument document,
			final int fromPage, final int toPage) {
		validateLowerBound(fromPage);
		validateLowerBound(toPage);
		validateBounds(fromPage, toPage);
		validateWithinDocument(document, toPage);
		final PageNumberList result = new PageNumberList(toPage - fromPage);
		for (int i = fromPage; i <= toPage; i++) {
			result.add(i);
		}
		return result;
	}

	private void validateLowerBound(final int page) {
		if (page <= 0) {
			throw new ObteToValidationException(new PageNumberTooLowMessage(page));
		}
	}

	private void validateBounds(final int fromPage, final int toPage) {
		if (fromPage > toPage) {
			throw new ObteToValidationException(new PageNumberLowerBoundGreaterUpperBoundMessage(fromPage, toPage));
		}
	}

	private void validateWithinDocument(final IDocument document,
			final int toPage) {
		final int numberOfPages = document.getNumberOfPages();
		if (toPage > numberOfPages) {
			throw new ObteToValidationException(new PageNumberAvailableMessage(document, toPage,
					numberOfPages));

		}
	}

}
