package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class XFADataAvailableInverseMessage extends SingleDocumentMessage {

	public XFADataAvailableInverseMessage(IDocument document) {
		super(XFADataAvailableInverseMessage.class, document);
	}

}
