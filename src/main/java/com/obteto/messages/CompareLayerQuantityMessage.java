package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareLayerQuantityMessage extends TwoDocumentsMessage {

	public CompareLayerQuantityMessage(final IDocument a, final IDocument b,
			final int actual, final int expected) {
		super(CompareLayerQuantityMessage.class, a, b);
		addParam("" + actual);
		addParam("" + expected);
	}

}
