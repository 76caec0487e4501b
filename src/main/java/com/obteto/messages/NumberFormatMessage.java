package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class NumberFormatMessage extends AbstractObteToMessage {
	public NumberFormatMessage(String text) {
		super(NumberFormatMessage.class);
		addParam(text);
	}
}
