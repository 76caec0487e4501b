package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class NamedDestinationAvailableMessage extends
		SingleDocumentMessage {
	public NamedDestinationAvailableMessage(IDocument doc) {
		super(NamedDestinationAvailableMessage.class, doc);
	}
}
