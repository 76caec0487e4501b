package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.TextDiff;
import com.obteto.internal.util.CommonPrefixDiff;

import obfuscated.Generated;

@Generated
public class TextStartingWithMessage extends SingleDocumentMessage {

	public TextStartingWithMessage(IDocument document, PageNumberList page, String documentText, String expectedText) {
		super(TextStartingWithMessage.class, document);
		addParam(page.toString());
		TextDiff diff = new CommonPrefixDiff(documentText, expectedText);
		String documentDiff = diff.getOriginalText();
		String expectedDiff = diff.getModifiedText();
		addParam(documentDiff);
		addParam(expectedDiff);
	}

}
