package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.CommonPrefixDiff;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class OCRContainingMessage extends SingleDocumentMessage {
	public OCRContainingMessage(IDocument doc, String expected, String text,
			PageNumberList pageNumbers) {
		super(OCRContainingMessage.class, doc);
		CommonPrefixDiff diff = new CommonPrefixDiff(expected, text);
		addParam(diff.getOriginalText());
		addParam(diff.getModifiedText());
		addParam(pageNumbers.toString());
	}
}
