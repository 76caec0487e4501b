package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ComparePropertyValueMessage extends TwoDocumentsMessage {

	public ComparePropertyValueMessage(final IDocument documentExpected, final IDocument documentActual,
			final String property, final String actual, final String expected) {
		super(ComparePropertyValueMessage.class, documentExpected, documentActual);
		addParam(property);
		addParam(actual);
		addParam(expected);
	}

}
