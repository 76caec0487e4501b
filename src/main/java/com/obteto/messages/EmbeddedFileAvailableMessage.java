package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class EmbeddedFileAvailableMessage extends SingleDocumentMessage {

	public EmbeddedFileAvailableMessage(final IDocument document) {
		super(EmbeddedFileAvailableMessage.class, document);
	}

}
