package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DateEqualsMessage extends SingleDocumentMessage {

	public DateEqualsMessage(final IDocument document, final String actual,
			final String expected) {
		super(DateEqualsMessage.class, document);
		addParam(actual);
		addParam(expected);
	}

}
