package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.xml.XMLNode;

import obfuscated.Generated;

@Generated
public class XFANodeAvailableMessage extends SingleDocumentMessage {

	public XFANodeAvailableMessage(IDocument document, XMLNode node) {
		super(XFANodeAvailableMessage.class, document);
		addParam(node.getTagName());
	}

}
