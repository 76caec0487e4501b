package com.obteto.filter.page;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public final class FirstPage extends PagesToUse {

	private static FirstPage instance = new FirstPage();

	private FirstPage() {
		// singleton ;-)
	}

	public static FirstPage getInstance() {
		return instance;
	}

	@Override
	public PageNumberList getPageNumbersInEffect(final IDocument document) {
		return firstPageNumbers();
	}

	private PageNumberList firstPageNumbers() {
		final PageNumberList result = new PageNumberList();
		result.add(1);
		return result;
	}

}
