package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DocumentOwnerPasswordMessage extends SingleDocumentMessage {

	public DocumentOwnerPasswordMessage(final IDocument document,
			final String password) {
		super(DocumentOwnerPasswordMessage.class, document);
		addParam(password);
	}

}
