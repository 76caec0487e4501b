package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareLanguageMessage extends TwoDocumentsMessage {

	public CompareLanguageMessage(final IDocument a, final IDocument b,
			final String langDocA, final String langDocB) {
		super(CompareLanguageMessage.class, a, b);
		addParam(langDocA);
		addParam(langDocB);
	}

}
