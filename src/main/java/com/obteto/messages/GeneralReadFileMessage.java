package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralReadFileMessage extends AbstractObteToMessage {
	public GeneralReadFileMessage(String fileName) {
		super(GeneralReadFileMessage.class);
		addParam(fileName);
	}
}
