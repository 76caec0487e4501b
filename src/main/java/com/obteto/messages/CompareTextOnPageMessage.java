package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.CommonPrefixDiff;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class CompareTextOnPageMessage extends TwoDocumentsMessage {

	public CompareTextOnPageMessage(final IDocument a, final IDocument b,
			final PageNumberList pages, final String textA, final String textB) {
		super(CompareTextOnPageMessage.class, a, b);
		addParam(pages.toString());
		final CommonPrefixDiff diff = new CommonPrefixDiff(textB, textA);
		addParam(diff.getOriginalText());
		addParam(diff.getModifiedText());

	}

}
