package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class VersionGreaterThanMessage extends SingleDocumentMessage {

	public VersionGreaterThanMessage(IDocument document, String expectedVersion, String documentVersion) {
		super(VersionGreaterThanMessage.class, document);
		addParam(expectedVersion);
		addParam(documentVersion);
	}

}
