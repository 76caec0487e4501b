package com.obteto.messages;

import java.io.File;

import obfuscated.Generated;

@Generated
public class InvalidArgumentFileNotExistsMessage extends SingleDocumentMessage {
	public InvalidArgumentFileNotExistsMessage(File file) {
		super(InvalidArgumentFileNotExistsMessage.class, file.getAbsolutePath());
	}
}
