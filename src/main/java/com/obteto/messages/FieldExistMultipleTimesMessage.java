package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldExistMultipleTimesMessage extends SingleDocumentMessage {

	public FieldExistMultipleTimesMessage(final IDocument document,
			final String fieldName) {
		super(FieldExistMultipleTimesMessage.class, document);
		addParam(fieldName);
	}

}
