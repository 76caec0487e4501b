package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LanguageInfoAvailableInverseMessage extends SingleDocumentMessage {
	public LanguageInfoAvailableInverseMessage(IDocument doc, String language) {
		super(LanguageInfoAvailableInverseMessage.class, doc);
		addParam(language);
	}
}
