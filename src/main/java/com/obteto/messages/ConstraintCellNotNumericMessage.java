package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintCellNotNumericMessage extends AbstractObteToMessage {

	public ConstraintCellNotNumericMessage(final int row, final char column) {
		super(ConstraintCellNotNumericMessage.class);
		addParam(row + "");
		addParam(column + "");
	}

}
