package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralReadFileMessage extends AbstractObteToMessage {
	public GeneralReadFileMessage(String pattern) {
		super(GeneralReadFileMessage.class);
		addParam(pattern);
	}
}
