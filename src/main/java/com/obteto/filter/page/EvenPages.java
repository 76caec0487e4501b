package com.obteto.filter.page;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public final class EvenPages extends PagesToUse {

	private static EvenPages instance = new EvenPages();

	private EvenPages() {
		// singleton ;-)
	}

	public static EvenPages getInstance() {
		return instance;
	}

	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		final int numberOfPages = document.getNumberOfPages();
		return evenPageNumbers(numberOfPages);
	}

	private PageNumberList evenPageNumbers(final int numberOfPages) {
		final PageNumberList result = new PageNumberList(numberOfPages);
		for (int i = 1; i <= numberOfPages; i++) {
			if (isEven(i)) {
				result.add(i);
			}
		}
		return result;
	}

	private boolean isEven(final int i) {
		if (i % 2 == 0) {
			return true;
		} else {
			return false;
		}
	}

}
