package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ZugferdDataAvailableMessage extends SingleDocumentMessage {

	public ZugferdDataAvailableMessage(IDocument document) {
		super(ZugferdDataAvailableMessage.class, document);
	}

}
