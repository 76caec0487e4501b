package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.xml.XPathExpression;

import obfuscated.Generated;

@Generated
public class XMPDataMatchingMessage extends SingleDocumentMessage {

	public XMPDataMatchingMessage(IDocument document, XPathExpression xpathExpression) {
		super(XMPDataMatchingMessage.class, document);
		addParam(xpathExpression.getExpression());
	}
	
}
