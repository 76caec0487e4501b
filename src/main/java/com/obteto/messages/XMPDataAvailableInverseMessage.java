package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class XMPDataAvailableInverseMessage extends SingleDocumentMessage {

	public XMPDataAvailableInverseMessage(IDocument document) {
		super(XMPDataAvailableInverseMessage.class, document);
	}

}
