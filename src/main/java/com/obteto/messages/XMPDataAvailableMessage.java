package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class XMPDataAvailableMessage extends SingleDocumentMessage {

	public XMPDataAvailableMessage(IDocument document) {
		super(XMPDataAvailableMessage.class, document);
	}

}
