package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionWriteDiffImageMessage extends AbstractObteToMessage {
	public GeneralIOExceptionWriteDiffImageMessage(String imagePath, String reason) {
		super(GeneralIOExceptionWriteDiffImageMessage.class);
		addParam(imagePath);
		addParam(reason);
	}
}
