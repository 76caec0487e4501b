package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class InvalidArgumentEmptyStringMessage extends AbstractObteToMessage {
	public InvalidArgumentEmptyStringMessage() {
		super(InvalidArgumentEmptyStringMessage.class);
	}
}
