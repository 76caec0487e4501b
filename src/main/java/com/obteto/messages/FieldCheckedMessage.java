package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldCheckedMessage extends SingleDocumentMessage {

	public FieldCheckedMessage(final IDocument document,
			final String fieldName) {
		super(FieldCheckedMessage.class, document);
		addParam(fieldName);
	}

}
