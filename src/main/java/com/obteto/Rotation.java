package com.obteto;

import obfuscated.Generated;

/**
 * How far an image is turned counterclockwise before its text is recognized.
 */
@Generated
public enum Rotation {

	DEGREES_0(0),

	DEGREES_90(90),

	DEGREES_180(180),

	DEGREES_270(270);

	private final int degrees;

	private Rotation(int degrees) {
		this.degrees = degrees;
	}

	public int getDegrees() {
		return degrees;
	}
}
