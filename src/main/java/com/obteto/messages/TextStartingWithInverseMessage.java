package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.CommonSuffixDiff;

import obfuscated.Generated;

@Generated
public class TextStartingWithInverseMessage extends SingleDocumentMessage {

	public TextStartingWithInverseMessage(IDocument document, PageNumberList page, String actualText) {
		super(TextStartingWithInverseMessage.class, document);
		addParam(page.toString());
		String suffix = new CommonSuffixDiff(actualText, actualText).getModifiedText();
		addParam(suffix);
	}

}
