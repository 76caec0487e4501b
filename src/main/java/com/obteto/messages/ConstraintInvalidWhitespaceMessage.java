package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintInvalidWhitespaceMessage extends AbstractObteToMessage {

	public ConstraintInvalidWhitespaceMessage(final String region,
			final String value) {
		super(ConstraintInvalidWhitespaceMessage.class);
		addParam(region);
		addParam(value);
	}

}
