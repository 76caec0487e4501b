package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LocalDestinationMessage extends SingleDocumentMessage {
	public LocalDestinationMessage(IDocument doc,
			String destination) {
		super(LocalDestinationMessage.class, doc);
		addParam(destination);
	}
}
