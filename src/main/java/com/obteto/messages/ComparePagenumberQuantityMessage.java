package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ComparePagenumberQuantityMessage extends TwoDocumentsMessage {

	public ComparePagenumberQuantityMessage(final IDocument a,
			final IDocument b, final int actual, final int expected) {
		super(ComparePagenumberQuantityMessage.class, a, b);
		addParam("" + actual);
		addParam("" + expected);
	}

}
