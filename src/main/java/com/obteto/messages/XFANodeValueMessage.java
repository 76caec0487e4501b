package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.xml.XMLNode;

import obfuscated.Generated;

@Generated
public class XFANodeValueMessage extends SingleDocumentMessage {

	public XFANodeValueMessage(IDocument document, XMLNode node, String expectedValue, String value) {
		super(XFANodeValueMessage.class, document);
		addParam(node.getTagName());
		addParam(expectedValue);
		addParam(value);
	}
	
}
