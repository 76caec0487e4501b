package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class LayerDuplicateNamesMessage extends SingleDocumentMessage {

	public LayerDuplicateNamesMessage(IDocument doc, String duplicateNames) {
		super(LayerDuplicateNamesMessage.class, doc);
		addParam(duplicateNames);
	}

}
