package com.obteto.errors;

import obfuscated.Generated;

@Generated
public class ObteToLicenseError extends Error {

	private static final long serialVersionUID = 1L;

	public ObteToLicenseError(String messageAsString) {
		super(messageAsString);
	}

}
