package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class OCRParsingErrorMessage extends SingleDocumentMessage {
	public OCRParsingErrorMessage(String pdfSource, Throwable e, int pageNumber) {
		super(OCRParsingErrorMessage.class, pdfSource);
		addParam(e.getMessage());
		addParam(String.valueOf(pageNumber));
	}
}
