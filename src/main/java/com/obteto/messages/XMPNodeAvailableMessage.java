package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.xml.XMLNode;

import obfuscated.Generated;

@Generated
public class XMPNodeAvailableMessage extends SingleDocumentMessage {

	public XMPNodeAvailableMessage(IDocument document, XMLNode node) {
		super(XMPNodeAvailableMessage.class, document);
		addParam(node.getTagName());
	}

}
