package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ZugferdSpecificationMessage extends SingleDocumentMessage {

	public ZugferdSpecificationMessage(IDocument document, String accepted) {
		super(ZugferdSpecificationMessage.class, document);
		addParam(accepted);
	}

}
