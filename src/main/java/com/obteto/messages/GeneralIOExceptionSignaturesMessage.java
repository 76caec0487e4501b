package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionSignaturesMessage extends AbstractObteToMessage {
	public GeneralIOExceptionSignaturesMessage(IOException e) {
		super(GeneralIOExceptionSignaturesMessage.class);
		addParam(e.getMessage());
	}
}
