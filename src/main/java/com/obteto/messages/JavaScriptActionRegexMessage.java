package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class JavaScriptActionRegexMessage extends SingleDocumentMessage {
	public JavaScriptActionRegexMessage(IDocument doc, String regex) {
		super(JavaScriptActionRegexMessage.class, doc);
		addParam(regex);
	}
}
