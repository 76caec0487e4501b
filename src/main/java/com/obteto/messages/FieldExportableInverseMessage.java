package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldExportableInverseMessage extends SingleDocumentMessage {

	public FieldExportableInverseMessage(final IDocument document,
			final String fieldName) {
		super(FieldExportableInverseMessage.class, document);
		addParam(fieldName);
	}

}
