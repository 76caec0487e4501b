package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintExpectedValueEmptyMessage extends
AbstractObteToMessage {

	public ConstraintExpectedValueEmptyMessage(final String region,
			final String expectedValue) {
		super(ConstraintExpectedValueEmptyMessage.class);
		addParam(region);
		addParam(expectedValue);
	}

}
