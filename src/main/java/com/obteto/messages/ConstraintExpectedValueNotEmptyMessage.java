package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintExpectedValueNotEmptyMessage extends
AbstractObteToMessage {

	public ConstraintExpectedValueNotEmptyMessage(final String region,
			final String expectedValue) {
		super(ConstraintExpectedValueNotEmptyMessage.class);
		addParam(region);
		addParam(expectedValue);
	}

}
