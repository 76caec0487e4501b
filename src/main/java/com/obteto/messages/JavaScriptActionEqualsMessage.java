package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class JavaScriptActionEqualsMessage extends SingleDocumentMessage {
	public JavaScriptActionEqualsMessage(IDocument doc, String expected) {
		super(JavaScriptActionEqualsMessage.class, doc);
		PlainTextDiff diff = new PlainTextDiff(expected, expected);
		addParam(diff.getOriginalText());
	}
}
