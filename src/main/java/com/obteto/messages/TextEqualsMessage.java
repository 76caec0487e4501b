package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class TextEqualsMessage extends SingleDocumentMessage {

	public TextEqualsMessage(IDocument document, PageNumberList page, String documentText, String expectedText) {
		super(TextEqualsMessage.class, document);
		addParam(page.toString());
		PlainTextDiff diff = new PlainTextDiff(documentText, expectedText);
		String documentDiff = diff.getOriginalText();
		String expectedDiff = diff.getModifiedText();
		addParam(documentDiff);
		addParam(expectedDiff);
	}

}
