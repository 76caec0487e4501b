package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ImageNotFoundMessage extends SingleDocumentMessage {
	public ImageNotFoundMessage(String name) {
		super(ImageNotFoundMessage.class, name);
	}
}
