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
		return createAfter(pageNumber);
	}

	@Override
	public PagesToUse before(final int pageNumber) {
		return createBefore(pageNumber);
	}

	private AnyPageAfter createAfter(final int pageNumber) {
		return new AnyPageAfter(pageNumber);
	}

	private AnyPageBefore createBefore(final int pageNumber) {
		return new AnyPageBefore(pageNumber);
	}

}
