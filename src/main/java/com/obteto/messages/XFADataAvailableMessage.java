package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class XFADataAvailableMessage extends SingleDocumentMessage {

	public XFADataAvailableMessage(IDocument document) {
		super(XFADataAvailableMessage.class, document);
	}

}
