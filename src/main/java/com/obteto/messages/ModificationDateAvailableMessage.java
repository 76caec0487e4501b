package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ModificationDateAvailableMessage extends SingleDocumentMessage {
	public ModificationDateAvailableMessage(IDocument doc) {
		super(ModificationDateAvailableMessage.class, doc);
	}
}
