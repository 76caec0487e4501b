package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.CommonSuffixDiff;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.TextDiff;

import obfuscated.Generated;

@Generated
public class OCREndingWithMessage extends SingleDocumentMessage {
	public OCREndingWithMessage(IDocument doc, String expected, String text,
			PageNumberList pageNumbers) {
		super(OCREndingWithMessage.class, doc);
		TextDiff diff = new CommonSuffixDiff(expected, text);
		addParam(diff.getOriginalText());
		addParam(diff.getModifiedText());
		addParam(pageNumbers.toString());
	}
}
