package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ModificationDateAvailableInverseMessage extends SingleDocumentMessage {
	public ModificationDateAvailableInverseMessage(IDocument doc) {
		super(ModificationDateAvailableInverseMessage.class, doc);
	}
}
