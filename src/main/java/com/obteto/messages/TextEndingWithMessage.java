package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.TextDiff;
import com.obteto.internal.util.CommonSuffixDiff;

import obfuscated.Generated;

@Generated
public class TextEndingWithMessage extends SingleDocumentMessage {

	public TextEndingWithMessage(IDocument document, PageNumberList page, String documentText, String expectedText) {
		super(TextEndingWithMessage.class, document);
		addParam(page.toString());
		TextDiff diff = new CommonSuffixDiff(documentText, expectedText);
		String documentDiff = diff.getOriginalText();
		String expectedDiff = diff.getModifiedText();
		addParam(documentDiff);
		addParam(expectedDiff);
	}

}
