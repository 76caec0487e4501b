package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class DestinationOnPageMessage extends AbstractObteToMessage {

	public DestinationOnPageMessage(final String destination) {
		super(DestinationOnPageMessage.class);
		addParam(destination);
	}

}
