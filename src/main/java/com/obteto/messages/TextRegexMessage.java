package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class TextRegexMessage extends SingleDocumentMessage {

	public TextRegexMessage(IDocument document, PageNumberList page, String regex) {
		super(TextRegexMessage.class, document);
		addParam(page.toString());
		addParam(regex);
	}

}
