package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class PDFAAnalysingNotSupportedForStreamsMessage extends
		AbstractObteToMessage {

	public PDFAAnalysingNotSupportedForStreamsMessage() {
		super(PDFAAnalysingNotSupportedForStreamsMessage.class);
	}

}
