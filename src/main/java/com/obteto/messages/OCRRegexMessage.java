package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class OCRRegexMessage extends SingleDocumentMessage {
	public OCRRegexMessage(IDocument doc, String regex, String text,
			PageNumberList pageNumbers) {
		super(OCRRegexMessage.class, doc);
		addParam(regex);
		PlainTextDiff diff = new PlainTextDiff(text, text);
		String plainText = diff.getModifiedText();
		addParam(plainText);
		addParam(pageNumbers.toString());
	}
}
