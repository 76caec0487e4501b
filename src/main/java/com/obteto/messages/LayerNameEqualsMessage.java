package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LayerNameEqualsMessage extends SingleDocumentMessage {

	public LayerNameEqualsMessage(IDocument doc, String layerName) {
		super(LayerNameEqualsMessage.class, doc);
		addParam(layerName);
	}

}
