package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IMarkInfo;

import obfuscated.Generated;

@Generated
public class CompareTaggingInfoMessage extends TwoDocumentsMessage {

	public CompareTaggingInfoMessage(final IDocument a, final IDocument b,
			final IMarkInfo infoA, final IMarkInfo infoB) {
		super(CompareTaggingInfoMessage.class, a, b);
		addParam(infoA.toString());
		addParam(infoB.toString());
	}

}
