package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralRegexParsingMessage extends AbstractObteToMessage {
	public GeneralRegexParsingMessage(String pattern, String reason) {
		super(GeneralRegexParsingMessage.class);
		addParam(pattern);
		addParam(reason);
	}
}
