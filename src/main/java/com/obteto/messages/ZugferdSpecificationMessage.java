package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ZugferdSpecificationMessage extends SingleDocumentMessage {

	public ZugferdSpecificationMessage(IDocument document, String errorMessages) {
		super(ZugferdSpecificationMessage.class, document);
		addParam(errorMessages);
	}

}
