package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionWriteDiffImageMessage extends AbstractObteToMessage {
	public GeneralIOExceptionWriteDiffImageMessage(String pattern, String item) {
		super(GeneralIOExceptionWriteDiffImageMessage.class);
		addParam(pattern);
		addParam(item);
	}
}
