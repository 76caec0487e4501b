package com.obteto;

import obfuscated.Generated;

/**
 * The PDF standards a document can be validated against.
 */
@Generated
public enum Standard {

	PDFA_1A,

	PDFA_1B;
}
