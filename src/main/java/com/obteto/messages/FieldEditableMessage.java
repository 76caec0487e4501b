package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldEditableMessage extends SingleDocumentMessage {

	public FieldEditableMessage(final IDocument document,
			final String fieldName) {
		super(FieldEditableMessage.class, document);
		addParam(fieldName);
	}

}
