package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class TextRegexInverseMessage extends SingleDocumentMessage {

	public TextRegexInverseMessage(IDocument document, PageNumberList page, String regex) {
		super(TextRegexInverseMessage.class, document);
		addParam(page.toString());
		addParam(regex);
	}
	
}
