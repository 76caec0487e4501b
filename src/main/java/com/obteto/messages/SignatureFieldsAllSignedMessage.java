package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import java.util.Vector;

import obfuscated.Generated;

@Generated
public class SignatureFieldsAllSignedMessage extends SingleDocumentMessage {

	public SignatureFieldsAllSignedMessage(IDocument document,
			Vector signatureNames) {
		super(SignatureFieldsAllSignedMessage.class, document);
		addParam(signatureNames.toString());
	}

}
