package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class JavaScriptActionContainingMessage extends SingleDocumentMessage {
	public JavaScriptActionContainingMessage(IDocument doc, String txt) {
		super(JavaScriptActionContainingMessage.class, doc);
		PlainTextDiff diff = new PlainTextDiff(txt, txt);
		String original = diff.getOriginalText();
		addParam(original);
	}
}
