package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionReadStreamMessage extends AbstractObteToMessage {
	public GeneralIOExceptionReadStreamMessage(Throwable e) {
		super(GeneralIOExceptionReadStreamMessage.class);
		addParam(e.getMessage());
	}
}
