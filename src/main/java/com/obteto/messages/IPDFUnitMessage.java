package com.obteto.messages;

import obfuscated.Generated;

@Generated
public interface IPDFUnitMessage {
	String getMessage();
	
	void addParam(String param);
	
	void logForDevelopment();
}
