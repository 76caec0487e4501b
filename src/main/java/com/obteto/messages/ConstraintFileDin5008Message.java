package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintFileDin5008Message extends AbstractObteToMessage {

	public ConstraintFileDin5008Message(final String file,
			final String detailMessage) {
		super(ConstraintFileDin5008Message.class);
		addParam(file);
		addParam(detailMessage);
	}

}
