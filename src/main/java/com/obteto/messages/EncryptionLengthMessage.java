package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class EncryptionLengthMessage extends SingleDocumentMessage {

	public EncryptionLengthMessage(final IDocument document,
			final int actualLength, final int expectedLength) {
		super(EncryptionLengthMessage.class, document);
		addParam(actualLength + "");
		addParam(expectedLength + "");
	}

}
