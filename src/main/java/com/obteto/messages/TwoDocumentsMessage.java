package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class TwoDocumentsMessage extends SingleDocumentMessage {

	protected TwoDocumentsMessage(Class messageClass, IDocument document, IDocument document2) {
		super(messageClass, document);
		addParam(abbreviate(document2.getName()));
	}

}
