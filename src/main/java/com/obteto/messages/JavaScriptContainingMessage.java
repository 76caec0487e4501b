package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class JavaScriptContainingMessage extends SingleDocumentMessage {
	public JavaScriptContainingMessage(IDocument doc, String expected, String text) {
		super(JavaScriptContainingMessage.class, doc);
		PlainTextDiff diff = new PlainTextDiff(expected, text);
		addParam(diff.getOriginalText());
		addParam(diff.getModifiedText());
	}
}
