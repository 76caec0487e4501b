package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintInvalidTypeMessage extends AbstractObteToMessage {

	public ConstraintInvalidTypeMessage(final String type, final String region) {
		super(ConstraintInvalidTypeMessage.class);
		addParam(type);
		addParam(region);
	}

}
