package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class EmbeddedFileNameMessage extends SingleDocumentMessage {

	public EmbeddedFileNameMessage(final IDocument document, final String expectedFile) {
		super(EmbeddedFileNameMessage.class, document);
		addParam(expectedFile);
	}
	
	public EmbeddedFileNameMessage(final String documentPath, final String expectedFile) {
		super(EmbeddedFileNameMessage.class, documentPath);
		addParam(expectedFile);
	}

}
