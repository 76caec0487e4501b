package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralXPathMessage extends AbstractObteToMessage {
	public GeneralXPathMessage(String pattern) {
		super(GeneralXPathMessage.class);
		addParam(pattern);
	}
}
