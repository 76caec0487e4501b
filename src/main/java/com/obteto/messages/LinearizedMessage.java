package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LinearizedMessage extends SingleDocumentMessage {

	public LinearizedMessage(IDocument doc) {
		super(LinearizedMessage.class, doc);
	}

}
