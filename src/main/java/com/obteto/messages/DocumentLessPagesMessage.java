package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DocumentLessPagesMessage extends SingleDocumentMessage {

	public DocumentLessPagesMessage(final IDocument document,
			final int actualPageCount, final int expectedPageCount) {
		super(DocumentLessPagesMessage.class, document);
		addParam(actualPageCount + "");
		addParam(expectedPageCount + "");
	}

}
