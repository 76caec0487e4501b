package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ImageRegionValuesMessage extends AbstractObteToMessage {
	public ImageRegionValuesMessage(Exception cause ) {
		super(ImageRegionValuesMessage.class);
		addParam(cause.getMessage());
	}
}
