package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DocumentMorePagesMessage extends SingleDocumentMessage {

	public DocumentMorePagesMessage(final IDocument document,
			final int actualPageCount, final int expectedPageCount) {
		super(DocumentMorePagesMessage.class, document);
		addParam(actualPageCount + "");
		addParam(expectedPageCount + "");
	}

}
