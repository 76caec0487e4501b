package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class VersionEqualsMessage extends SingleDocumentMessage {

	public VersionEqualsMessage(IDocument document, String documentVersion, String expectedVersion) {
		super(VersionEqualsMessage.class, document);
		addParam(documentVersion);
		addParam(expectedVersion);
	}

}
