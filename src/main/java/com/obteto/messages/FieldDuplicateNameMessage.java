package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import java.util.Vector;

import obfuscated.Generated;

@Generated
public class FieldDuplicateNameMessage extends SingleDocumentMessage {

	public FieldDuplicateNameMessage(final IDocument document, final Vector duplicateNames) {
		super(FieldDuplicateNameMessage.class, document);
		addParam(duplicateNames.toString());
	}

}
