package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintFileDin5008Message extends AbstractObteToMessage {

	public ConstraintFileDin5008Message(final String key,
			final String configFile) {
		super(ConstraintFileDin5008Message.class);
		addParam(key);
		addParam(configFile);
	}

}
