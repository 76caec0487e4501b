package com.obteto;

import obfuscated.Generated;

/**
 * How an image is mirrored before its text is recognized.
 */
@Generated
public enum FlipDirection {

	NONE,

	HORIZONTAL,

	VERTICAL;
}
