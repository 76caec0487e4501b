package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class EmbeddedFileContentMessage extends SingleDocumentMessage {

	public EmbeddedFileContentMessage(final IDocument document,
			final String fileName) {
		super(EmbeddedFileContentMessage.class, document);
		addParam(abbreviate(fileName));
	}

}
