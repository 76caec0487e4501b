package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintInvalidWidthMessage extends AbstractObteToMessage {

	public ConstraintInvalidWidthMessage(final String region) {
		super(ConstraintInvalidWidthMessage.class);
		addParam(region);
	}

}
