package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class EncryptionLengthMessage extends SingleDocumentMessage {

	public EncryptionLengthMessage(final IDocument document,
			final int expectedLength, final int actualLength) {
		super(EncryptionLengthMessage.class, document);
		addParam(expectedLength + "");
		addParam(actualLength + "");
	}

}
