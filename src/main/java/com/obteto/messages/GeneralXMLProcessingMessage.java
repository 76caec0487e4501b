package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralXMLProcessingMessage extends AbstractObteToMessage {
	public GeneralXMLProcessingMessage(Throwable e) {
		super(GeneralXMLProcessingMessage.class);
		addParam(e.getMessage());
	}
}
