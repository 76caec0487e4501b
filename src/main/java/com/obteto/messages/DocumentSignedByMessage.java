package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DocumentSignedByMessage extends SingleDocumentMessage {

	public DocumentSignedByMessage(final IDocument document, final String actual,
			final String expected) {
		super(DocumentSignedByMessage.class, document);
		addParam(actual);
		addParam(expected);
	}

}
