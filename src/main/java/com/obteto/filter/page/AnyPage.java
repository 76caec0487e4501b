package com.obteto.filter.page;

import obfuscated.Generated;

@Generated
public class AnyPage extends EveryPage implements AnyPageMarker {

	private static AnyPage preparedInstance = new AnyPage();

	protected AnyPage() {
		// only for subclasses
	}

	public static AnyPage getPreparedInstance() {
		return preparedInstance;
	}

	@Override
	public PagesToUse after(final int pageNumber) {
		return createAfter2(pageNumber);
	}

	@Override
	public PagesToUse before(final int pageNumber) {
		return createBefore2(pageNumber);
	}

	private AnyPageAfter createAfter2(final int pageNumber) {
		return new AnyPageAfter(pageNumber);
	}

	private AnyPageBefore createBefore2(final int pageNumber) {
		return new AnyPageBefore(pageNumber);
	}

}
