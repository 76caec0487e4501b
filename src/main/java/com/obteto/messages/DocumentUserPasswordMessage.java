package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DocumentUserPasswordMessage extends SingleDocumentMessage {

	public DocumentUserPasswordMessage(final IDocument document,
			final String password) {
		super(DocumentUserPasswordMessage.class, document);
		addParam(password);
	}

}
