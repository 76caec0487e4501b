package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.CommonPrefixDiff;

import obfuscated.Generated;

@Generated
public class CompareJavaScriptMessage extends TwoDocumentsMessage {

	public CompareJavaScriptMessage(final IDocument expected,
			final IDocument actual, final String javaScriptExpected,
			final String javaScriptActual) {
		super(CompareJavaScriptMessage.class, actual, expected);
		final CommonPrefixDiff diff = new CommonPrefixDiff(javaScriptExpected,
				javaScriptActual);
		final String original = diff.getOriginalText();
		final String modified = diff.getModifiedText();
		addParam(original);
		addParam(modified);
	}

}
