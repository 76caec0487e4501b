package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.TextDiff;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class TextContainingMessage extends SingleDocumentMessage {

	public TextContainingMessage(IDocument document, PageNumberList page, String documentText, String expectedText) {
		super(TextContainingMessage.class, document);
		addParam(page.toString());
		TextDiff diff = new PlainTextDiff(documentText, expectedText);
		String documentDiff = diff.getOriginalText();
		String expectedDiff = diff.getModifiedText();
		addParam(documentDiff);
		addParam(expectedDiff);
	}

}
