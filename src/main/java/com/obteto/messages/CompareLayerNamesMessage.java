package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareLayerNamesMessage extends TwoDocumentsMessage {

	public CompareLayerNamesMessage(final IDocument a, final IDocument b,
			final String names) {
		super(CompareLayerNamesMessage.class, a, b);
		addParam(names);
	}

}
