package com.obteto.messages;

import com.obteto.xml.NodeType;

import obfuscated.Generated;

@Generated
public class GeneralXPathResultTypeMessage extends AbstractObteToMessage {
	public GeneralXPathResultTypeMessage(NodeType resultType, Object result) {
		super(GeneralXPathResultTypeMessage.class);
		addParam(resultType.name());
		addParam(result.getClass().getName());
	}
}
