package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.xml.XPathExpression;

import obfuscated.Generated;

@Generated
public class ZugferdDataMatchingMessage extends SingleDocumentMessage {

	public ZugferdDataMatchingMessage(IDocument document, XPathExpression xpathExpression) {
		super(ZugferdDataMatchingMessage.class, document);
		addParam(xpathExpression.getExpression());
	}
	
}
