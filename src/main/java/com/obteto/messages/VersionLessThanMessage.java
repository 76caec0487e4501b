package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class VersionLessThanMessage extends SingleDocumentMessage {

	public VersionLessThanMessage(IDocument document, String expectedVersion, String documentVersion) {
		super(VersionLessThanMessage.class, document);
		addParam(expectedVersion);
		addParam(documentVersion);
	}

}
