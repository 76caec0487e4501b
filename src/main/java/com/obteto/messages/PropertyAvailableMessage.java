package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyAvailableMessage extends SingleDocumentMessage {

	public PropertyAvailableMessage(IDocument doc, String propertyName) {
		super(PropertyAvailableMessage.class, doc);
		addParam(propertyName);
	}

}
