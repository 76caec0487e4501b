package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.CommonPrefixDiff;

import obfuscated.Generated;

@Generated
public class TextEndingWithInverseMessage extends SingleDocumentMessage {

	public TextEndingWithInverseMessage(IDocument document, PageNumberList page, String actualText) {
		super(TextEndingWithInverseMessage.class, document);
		addParam(page.toString());
		String prefix = new CommonPrefixDiff(actualText, actualText).getOriginalText();
		addParam(prefix);		
	}

}
