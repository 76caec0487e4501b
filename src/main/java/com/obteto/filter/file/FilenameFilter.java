package com.obteto.filter.file;

import obfuscated.Generated;

@Generated
public interface FilenameFilter {

	public boolean accept(String filename);

	public String getValue();

}
