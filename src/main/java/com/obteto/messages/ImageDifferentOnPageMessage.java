package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class ImageDifferentOnPageMessage extends SingleDocumentMessage {
	public ImageDifferentOnPageMessage(IDocument doc, PageNumberList pnl, int width,
			int height) {
		super(ImageDifferentOnPageMessage.class, doc);
		addParam(pnl.toString());
		addParam(String.valueOf(width));
		addParam(String.valueOf(height));
	}
}
