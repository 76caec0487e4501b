package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyAvailableInverseMessage extends SingleDocumentMessage {

	public PropertyAvailableInverseMessage(IDocument doc, String propertyName) {
		super(PropertyAvailableInverseMessage.class, doc);
		addParam(propertyName);
	}

}
