package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LayerAvailableMessage extends SingleDocumentMessage {
	public LayerAvailableMessage( IDocument doc ) {
		super(LayerAvailableMessage.class, doc);
	}
}
