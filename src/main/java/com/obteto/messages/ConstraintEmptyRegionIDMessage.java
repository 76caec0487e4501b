package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintEmptyRegionIDMessage extends AbstractObteToMessage {

	public ConstraintEmptyRegionIDMessage(final int row, final char column) {
		super(ConstraintEmptyRegionIDMessage.class);
		addParam(row + "");
		addParam(column + "");
	}

}
