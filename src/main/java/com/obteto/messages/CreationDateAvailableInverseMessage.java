package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CreationDateAvailableInverseMessage extends
SingleDocumentMessage {

	public CreationDateAvailableInverseMessage(final IDocument document) {
		super(CreationDateAvailableInverseMessage.class, document);
	}

}
