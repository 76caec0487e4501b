package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LanguageInfoAvailableMessage extends SingleDocumentMessage {
	public LanguageInfoAvailableMessage(IDocument doc, String expectedLang,
			String existingLang) {
		super(LanguageInfoAvailableMessage.class, doc);
		addParam(expectedLang);
		addParam(existingLang);
	}
}
