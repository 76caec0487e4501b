package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ImageWidthMessage extends SingleDocumentMessage {
	public ImageWidthMessage(IDocument doc, int width) {
		super(ImageWidthMessage.class, doc);
		addParam(String.valueOf(width));
	}
}
