package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class CompareRenderedPagesMessage extends TwoDocumentsMessage {

	public CompareRenderedPagesMessage(final IDocument expected,
			final IDocument actual, final PageNumberList pages,
			final String info) {
		super(CompareRenderedPagesMessage.class, actual, expected);
		addParam(pages.toString());
		addParam(info);
	}

}
