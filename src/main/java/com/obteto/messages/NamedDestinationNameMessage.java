package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class NamedDestinationNameMessage extends SingleDocumentMessage {
	public NamedDestinationNameMessage(IDocument doc, String destinationName) {
		super(NamedDestinationNameMessage.class, doc);
		addParam(destinationName);
	}
}
