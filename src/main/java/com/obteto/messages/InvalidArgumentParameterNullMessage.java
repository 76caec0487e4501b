package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class InvalidArgumentParameterNullMessage extends AbstractObteToMessage {
	public InvalidArgumentParameterNullMessage() {
		super(InvalidArgumentParameterNullMessage.class);
	}
}
