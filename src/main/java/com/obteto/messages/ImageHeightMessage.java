package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ImageHeightMessage extends SingleDocumentMessage {
	public ImageHeightMessage(IDocument doc, int height) {
		super(ImageHeightMessage.class, doc);
		addParam(String.valueOf(height));
	}
}
