package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class VersionLessThanMessage extends SingleDocumentMessage {

	public VersionLessThanMessage(IDocument document, String documentVersion, String expectedVersion) {
		super(VersionLessThanMessage.class, document);
		addParam(documentVersion);
		addParam(expectedVersion);
	}

}
