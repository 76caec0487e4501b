package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldExportableMessage extends SingleDocumentMessage {

	public FieldExportableMessage(final IDocument document,
			final String fieldName) {
		super(FieldExportableMessage.class, document);
		addParam(fieldName);
	}

}
