package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralInvalidQuotesMessage extends AbstractObteToMessage {
	public GeneralInvalidQuotesMessage() {
		super(GeneralInvalidQuotesMessage.class);
	}
}
