package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LayerNameStartingWithMessage extends SingleDocumentMessage {

	public LayerNameStartingWithMessage(IDocument doc, String prefix) {
		super(LayerNameStartingWithMessage.class, doc);
		addParam(prefix);
	}

}
