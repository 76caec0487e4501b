package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DocumentSignedByMessage extends SingleDocumentMessage {

	public DocumentSignedByMessage(final IDocument a, final String actual,
			final String expected) {
		super(DocumentSignedByMessage.class, a);
		addParam(actual);
		addParam(expected);
	}

}
