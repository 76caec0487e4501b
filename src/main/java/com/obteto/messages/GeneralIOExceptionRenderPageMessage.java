package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionRenderPageMessage extends AbstractObteToMessage {
	public GeneralIOExceptionRenderPageMessage(IOException e) {
		super(GeneralIOExceptionRenderPageMessage.class);
		addParam(e.getMessage());
	}
}
