package com.obteto;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * A PDF version as written in a PDF's header, for example "1.4".
 */
@Generated
public class PDFVersion {

	private final String version;

	@Guarded
	public PDFVersion(String version) {
		this.version = version;
	}

	public String getPDFString() {
		return version;
	}

	@Override
	public String toString() {
		return version;
	}
}
