package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldHeightMessage extends SingleDocumentMessage {

	public FieldHeightMessage(final IDocument document, final String fieldName,
			final int height, final String unit) {
		super(FieldHeightMessage.class, document);
		addParam(fieldName);
		addParam("" + height);
		addParam(unit);
	}

}
