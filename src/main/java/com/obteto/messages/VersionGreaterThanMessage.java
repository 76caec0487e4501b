package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class VersionGreaterThanMessage extends SingleDocumentMessage {

	public VersionGreaterThanMessage(IDocument document, String documentVersion, String expectedVersion) {
		super(VersionGreaterThanMessage.class, document);
		addParam(documentVersion);
		addParam(expectedVersion);
	}

}
