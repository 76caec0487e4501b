package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class JavaScriptActionAvailableMessage extends SingleDocumentMessage {
	public JavaScriptActionAvailableMessage(IDocument doc) {
		super(JavaScriptActionAvailableMessage.class, doc);
	}
}
