package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class InvalidArgumentIntNegativeMessage extends AbstractObteToMessage {
	public InvalidArgumentIntNegativeMessage() {
		super(InvalidArgumentIntNegativeMessage.class);
	}
}
