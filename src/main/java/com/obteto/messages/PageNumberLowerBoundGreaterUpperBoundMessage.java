package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class PageNumberLowerBoundGreaterUpperBoundMessage extends
		AbstractObteToMessage {

	public PageNumberLowerBoundGreaterUpperBoundMessage(int lower, int upper) {
		super(PageNumberLowerBoundGreaterUpperBoundMessage.class);
		addParam("" + lower);
		addParam("" + upper);

	}
}
