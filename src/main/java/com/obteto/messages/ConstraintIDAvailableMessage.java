package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintIDAvailableMessage extends AbstractObteToMessage {

	public ConstraintIDAvailableMessage(final int row, final char column) {
		super(ConstraintIDAvailableMessage.class);
		addParam(row + "");
		addParam(column + "");
	}

}
