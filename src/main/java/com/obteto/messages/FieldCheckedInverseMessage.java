package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldCheckedInverseMessage extends SingleDocumentMessage {

	public FieldCheckedInverseMessage(final IDocument document,
			final String fieldName) {
		super(FieldCheckedInverseMessage.class, document);
		addParam(fieldName);
	}

}
