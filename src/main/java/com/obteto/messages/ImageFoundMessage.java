package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ImageFoundMessage extends SingleDocumentMessage {
	public ImageFoundMessage(IDocument doc) {
		super(ImageFoundMessage.class, doc);
	}
}
