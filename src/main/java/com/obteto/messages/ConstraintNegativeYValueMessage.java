package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintNegativeYValueMessage extends AbstractObteToMessage {

	public ConstraintNegativeYValueMessage(final String region) {
		super(ConstraintNegativeYValueMessage.class);
		addParam(region);
	}

}
