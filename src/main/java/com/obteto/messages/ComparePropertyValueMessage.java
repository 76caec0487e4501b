package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ComparePropertyValueMessage extends TwoDocumentsMessage {

	public ComparePropertyValueMessage(final IDocument documentActual, final IDocument documentExpected,
			final String property, final String actual, final String expected) {
		super(ComparePropertyValueMessage.class, documentActual, documentExpected);
		addParam(property);
		addParam(actual);
		addParam(expected);
	}

}
