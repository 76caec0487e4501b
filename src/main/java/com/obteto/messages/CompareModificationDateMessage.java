package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareModificationDateMessage extends TwoDocumentsMessage {

	public CompareModificationDateMessage(final IDocument a,
			final IDocument b, final String modDateDocA,
			final String modDateDocB) {
		super(CompareModificationDateMessage.class, a, b);
		addParam(modDateDocA);
		addParam(modDateDocB);
	}

}
