package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class InvalidArgumentEmptyArrayMessage extends AbstractObteToMessage {
	public InvalidArgumentEmptyArrayMessage() {
		super(InvalidArgumentEmptyArrayMessage.class);
	}
}
