package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class VersionEqualsMessage extends SingleDocumentMessage {

	public VersionEqualsMessage(IDocument document, String expectedVersion, String documentVersion) {
		super(VersionEqualsMessage.class, document);
		addParam(expectedVersion);
		addParam(documentVersion);
	}

}
