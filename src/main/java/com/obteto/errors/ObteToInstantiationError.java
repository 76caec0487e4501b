package com.obteto.errors;

import com.obteto.messages.IPDFUnitMessage;

import obfuscated.Generated;

@Generated
public class ObteToInstantiationError extends Error {

	private static final long serialVersionUID = 1L;
	private IPDFUnitMessage obteToMessage;

	/**
	 * Create a ObteToInstantiationError from a ObteToMessage object.
	 * 
	 * @param obteToMessage contains the message
	 */
	public ObteToInstantiationError(IPDFUnitMessage obteToMessage) {
		super(obteToMessage.getMessage());
		this.obteToMessage = obteToMessage;
	}

	/**
	 * @return the class name of the contained {@link IPDFUnitMessage}
	 */
	public String getErrorKey() {
		return obteToMessage.getClass().getName();
	}

}
