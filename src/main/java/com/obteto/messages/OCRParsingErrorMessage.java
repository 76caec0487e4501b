package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class OCRParsingErrorMessage extends SingleDocumentMessage {
	public OCRParsingErrorMessage(String language, Throwable e, int pageNumber) {
		super(OCRParsingErrorMessage.class, language);
		addParam(e.getMessage());
		addParam(String.valueOf(pageNumber));
	}
}
