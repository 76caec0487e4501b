package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.xml.XMLNode;

import obfuscated.Generated;

@Generated
public class XMPNodeValueMessage extends SingleDocumentMessage {

	public XMPNodeValueMessage(IDocument document, XMLNode node, String expectedValue, String value) {
		super(XMPNodeValueMessage.class, document);
		addParam(node.getTagName());
		addParam(expectedValue);
		addParam(value);
	}

}
