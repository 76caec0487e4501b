package com.obteto.filter.page;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public final class OddPages extends PagesToUse {

	private static OddPages instance = new OddPages();

	private OddPages() {
		// singleton ;-)
	}

	public static OddPages getInstance() {
		return instance;
	}

	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		final int numberOfPages = document.getNumberOfPages();
		return oddPageNumbers(numberOfPages);
	}

	private PageNumberList oddPageNumbers(final int numberOfPages) {
		final PageNumberList result = new PageNumberList(numberOfPages);
		for (int i = 1; i <= numberOfPages; i++) {
			if (isOdd(i)) {
				result.add(i);
			}
		}
		return result;
	}

	private boolean isOdd(final int i) {
		if (i % 2 == 1) {
			return true;
		} else {
			return false;
		}
	}
}
