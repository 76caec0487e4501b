package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import java.util.Vector;

import obfuscated.Generated;

@Generated
public class SignatureFieldsAllSignedInverseMessage extends
		SingleDocumentMessage {

	public SignatureFieldsAllSignedInverseMessage(IDocument document,
			Vector signatureNames) {
		super(SignatureFieldsAllSignedInverseMessage.class, document);
		addParam(signatureNames.toString());
	}

}
