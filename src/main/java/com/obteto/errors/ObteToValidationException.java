package com.obteto.errors;

import com.obteto.messages.IPDFUnitMessage;

import obfuscated.Generated;

@Generated
public class ObteToValidationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private IPDFUnitMessage obteToMessage;

	public ObteToValidationException(IPDFUnitMessage obteToMessage) {
		this.obteToMessage = obteToMessage;
		boolean logExceptions = Boolean.getBoolean("obteto.log.exceptions");
		if (logExceptions) {
			obteToMessage.logForDevelopment();
		}
	}

	@Override
	public String getMessage() {
		return obteToMessage.getMessage();
	}

	public IPDFUnitMessage getObteToMessage() {
		return obteToMessage;
	}

	/**
	 * @return the class name of the contained {@link IPDFUnitMessage}
	 */
	public String getErrorKey() {
		return obteToMessage.getClass().getName();
	}

}
