package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class ImageAvailableInverseMessage extends SingleDocumentMessage {
	public ImageAvailableInverseMessage(IDocument doc, PageNumberList pages) {
		super(ImageAvailableInverseMessage.class, doc);
		addParam(pages.toString());
	}
}
