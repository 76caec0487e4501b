package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareTaggingInfoQuantityMessage extends TwoDocumentsMessage {

	public CompareTaggingInfoQuantityMessage(final IDocument a,
			final IDocument b, final int tagCountA, final int tagCountB) {
		super(CompareTaggingInfoQuantityMessage.class, a, b);
		addParam("" + tagCountA);
		addParam("" + tagCountB);
	}

}
