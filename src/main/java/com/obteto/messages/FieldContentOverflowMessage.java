package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class FieldContentOverflowMessage extends SingleDocumentMessage {

	public FieldContentOverflowMessage(final IDocument document, final String fieldName,
			final PageNumberList pages, final String expectedText, final String fieldValue) {
		super(FieldContentOverflowMessage.class, document);
		addParam(fieldName);
		addParam(pages.toString());
		final PlainTextDiff diff = new PlainTextDiff(expectedText, fieldValue);
		addParam(diff.getOriginalText());
		addParam(diff.getModifiedText());
	}

}
