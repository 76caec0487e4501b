package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class OCREqualsMessage extends SingleDocumentMessage {
	public OCREqualsMessage(IDocument doc, String expected, String text,
			PageNumberList pageNumbers) {
		super(OCREqualsMessage.class, doc);
		PlainTextDiff diff = new PlainTextDiff(expected, text);
		addParam(diff.getOriginalText());
		addParam(diff.getModifiedText());
		addParam(pageNumbers.toString());
	}
}
