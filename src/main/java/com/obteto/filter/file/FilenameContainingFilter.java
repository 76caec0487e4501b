package com.obteto.filter.file;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

@Generated
public class FilenameContainingFilter implements FilenameFilter {

	private String substring;

	@Guarded
	public FilenameContainingFilter(String substring) {
		GuardAspect.getInstance().checkFileArgument(substring);
		this.substring = substring;
	}

	public boolean accept(String filename) {
		return filename.contains(substring);
	}

	public String getValue() {
		return substring;
	}

}
