package com.obteto;

import obfuscated.Generated;

/**
 * How embedded files of two documents are compared: by their names, or by their content.
 */
@Generated
public enum ComparedBy {

	NAME,

	CONTENT;
}
