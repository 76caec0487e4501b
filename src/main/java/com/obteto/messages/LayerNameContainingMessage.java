package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LayerNameContainingMessage extends SingleDocumentMessage {

	public LayerNameContainingMessage(IDocument doc, String layerName) {
		super(LayerNameContainingMessage.class, doc);
		addParam(layerName);
	}

}
