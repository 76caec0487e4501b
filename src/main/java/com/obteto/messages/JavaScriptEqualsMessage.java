package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class JavaScriptEqualsMessage extends SingleDocumentMessage {
	public JavaScriptEqualsMessage(IDocument doc, String expected, String actual) {
		super(JavaScriptEqualsMessage.class, doc);
		PlainTextDiff diff = new PlainTextDiff(expected, actual);
		addParam(diff.getOriginalText());
		addParam(diff.getModifiedText());
	}
}
