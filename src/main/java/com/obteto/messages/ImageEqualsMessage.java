package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class ImageEqualsMessage extends SingleDocumentMessage {
	public ImageEqualsMessage(IDocument doc, String name, PageNumberList pnl,
			String diffImagePath) {
		super(ImageEqualsMessage.class, doc);
		addParam(abbreviate(name));
		addParam(pnl.toString());
		addParam(diffImagePath);
	}
}
