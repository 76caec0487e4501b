package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CreationDateAvailableMessage extends SingleDocumentMessage {

	public CreationDateAvailableMessage(final IDocument document) {
		super(CreationDateAvailableMessage.class, document);
	}

}
