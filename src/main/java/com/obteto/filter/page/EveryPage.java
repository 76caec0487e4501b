package com.obteto.filter.page;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

/**
 * All pages of the document.
 */
@Generated
public class EveryPage extends PagesToUse {
	private static EveryPage instance = new EveryPage();

	protected EveryPage() {
		// only for subclasses
	}

	public static EveryPage getInstance() {
		return instance;
	}

	/**
	 * All pages after the specified page number.
	 * 
	 * @param pageNumber
	 *            The page number after which the pages start. The first page
	 *            of the document is page number "1".
	 */
	public PagesToUse after(final int pageNumber) {
		return createAfter(pageNumber);
	}

	/**
	 * All pages up to but excluding the specified page number.
	 * 
	 * @param pageNumber
	 *            The page number excluded from the list
	 */
	public PagesToUse before(final int pageNumber) {
		return createBefore(pageNumber);
	}

	/**
	 * @param document
	 *            The document that will be evaluated.
	 */
	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		final int numberOfPages = document.getNumberOfPages();
		return allPageNumbers(numberOfPages);
	}

	private PageNumberList allPageNumbers(final int numberOfPages) {
		final PageNumberList result = new PageNumberList(numberOfPages);
		for (int i = 1; i <= numberOfPages; i++) {
			result.add(i);
		}
		return result;
	}

	private EveryPageAfter createAfter(final int startAt) {
		return new EveryPageAfter(startAt);
	}

	private EveryPageBefore createBefore(final int endBefore) {
		return new EveryPageBefore(endBefore);
	}
}
