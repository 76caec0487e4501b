package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintUnhandledCellTypeMessage extends AbstractObteToMessage {

	public ConstraintUnhandledCellTypeMessage(final int row, final char column) {
		super(ConstraintUnhandledCellTypeMessage.class);
		addParam(row + "");
		addParam(column + "");
	}

}
