package com.obteto.messages;

import java.io.File;

import obfuscated.Generated;

@Generated
public class ConstraintNotAvailableMessage extends AbstractObteToMessage {

	public ConstraintNotAvailableMessage(final File excelFile) {
		super(ConstraintNotAvailableMessage.class);
		addParam(abbreviate(excelFile.getAbsolutePath()));
	}

}
