package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class JavaScriptAvailableMessage extends SingleDocumentMessage {
	public JavaScriptAvailableMessage(IDocument doc) {
		super(JavaScriptAvailableMessage.class, doc);
	}
}
