package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LocalDestinationOnPageMessage extends SingleDocumentMessage {
	public LocalDestinationOnPageMessage(IDocument doc,
			String destination, int page) {
		super(LocalDestinationOnPageMessage.class, doc);
		addParam(destination);
		addParam(String.valueOf(page));
	}
}
