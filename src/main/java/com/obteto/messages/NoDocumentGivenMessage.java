package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class NoDocumentGivenMessage extends AbstractObteToMessage {
	public NoDocumentGivenMessage() {
		super(NoDocumentGivenMessage.class);
	}
}
