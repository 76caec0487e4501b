package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class DateBeforeMessage extends SingleDocumentMessage {

	public DateBeforeMessage(final IDocument document, final String actual,
			final String expected) {
		super(DateBeforeMessage.class, document);
		addParam(actual);
		addParam(expected);
	}

}
