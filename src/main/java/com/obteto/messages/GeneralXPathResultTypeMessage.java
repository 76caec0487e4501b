package com.obteto.messages;

import com.obteto.xml.NodeType;

import obfuscated.Generated;

@Generated
public class GeneralXPathResultTypeMessage extends AbstractObteToMessage {
	public GeneralXPathResultTypeMessage(NodeType pattern, Object item) {
		super(GeneralXPathResultTypeMessage.class);
		addParam(pattern.name());
		addParam(item.getClass().getName());
	}
}
