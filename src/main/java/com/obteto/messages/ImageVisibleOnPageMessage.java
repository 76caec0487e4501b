package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class ImageVisibleOnPageMessage extends SingleDocumentMessage {
	public ImageVisibleOnPageMessage(IDocument doc, PageNumberList pnl,
			int expectedCount, int actualCount) {
		super(ImageVisibleOnPageMessage.class, doc);
		addParam(pnl.toString());
		addParam(String.valueOf(expectedCount));
		addParam(String.valueOf(actualCount));
	}
}
