package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintInvalidPageValueMessage extends AbstractObteToMessage {

	public ConstraintInvalidPageValueMessage(final String page,
			final String region) {
		super(ConstraintInvalidPageValueMessage.class);
		addParam(page);
		addParam(region);
	}

}
