package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.xml.XPathExpression;

import obfuscated.Generated;

@Generated
public class XFADataMatchingMessage extends SingleDocumentMessage {

	public XFADataMatchingMessage(IDocument document, XPathExpression xpathExpression) {
		super(XFADataMatchingMessage.class, document);
		addParam(xpathExpression.getExpression());
	}
	
}
