package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class InvalidArgumentIntNotPositiveMessage extends AbstractObteToMessage {
	public InvalidArgumentIntNotPositiveMessage() {
		super(InvalidArgumentIntNotPositiveMessage.class);
	}
}
