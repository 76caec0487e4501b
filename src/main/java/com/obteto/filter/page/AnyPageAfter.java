package com.obteto.filter.page;

import obfuscated.Generated;

@Generated
public final class AnyPageAfter extends EveryPageAfter implements AnyPageMarker {

	protected AnyPageAfter(final int startPage) {
		super(startPage);
	}




}
