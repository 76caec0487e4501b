package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class ImageDifferentOnPageMessage extends SingleDocumentMessage {
	public ImageDifferentOnPageMessage(IDocument doc, PageNumberList pnl, int expectedCount,
			int actualCount) {
		super(ImageDifferentOnPageMessage.class, doc);
		addParam(pnl.toString());
		addParam(String.valueOf(expectedCount));
		addParam(String.valueOf(actualCount));
	}
}
