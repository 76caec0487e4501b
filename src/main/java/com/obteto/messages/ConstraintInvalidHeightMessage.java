package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintInvalidHeightMessage extends AbstractObteToMessage {

	public ConstraintInvalidHeightMessage(final String region) {
		super(ConstraintInvalidHeightMessage.class);
		addParam(region);
	}

}
