package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class ImageAvailableMessage extends SingleDocumentMessage {
	public ImageAvailableMessage(IDocument doc, PageNumberList pages) {
		super(ImageAvailableMessage.class, doc);
		addParam(pages.toString());
	}
}
