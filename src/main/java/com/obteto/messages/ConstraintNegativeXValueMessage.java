package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintNegativeXValueMessage extends AbstractObteToMessage {

	public ConstraintNegativeXValueMessage(final String region) {
		super(ConstraintNegativeXValueMessage.class);
		addParam(region);
	}

}
