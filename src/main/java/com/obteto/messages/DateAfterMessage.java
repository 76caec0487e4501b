package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DateAfterMessage extends SingleDocumentMessage {

	public DateAfterMessage(final IDocument document, final String actual,
			final String expected) {
		super(DateAfterMessage.class, document);
		addParam(actual);
		addParam(expected);
	}

}
