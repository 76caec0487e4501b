package com.obteto.filter.file;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralRegexParsingMessage;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

@Generated
public class FilenameMatchingFilter implements FilenameFilter {

	private String regex;

	@Guarded
	public FilenameMatchingFilter(String regex) {
		GuardAspect.getInstance().checkFileArgument(regex);
		this.regex = regex;
	}

	public boolean accept(String filename) {
		try {
			return filename.matches(regex);
		} catch (Exception e) {
			String exceptionMessage = e.getMessage();
			GeneralRegexParsingMessage msg = new GeneralRegexParsingMessage(regex, exceptionMessage);
			throw new ObteToValidationException(msg);
		}
	}

	public String getValue() {
		return regex;
	}

}
