package com.obteto.filter.font;

import obfuscated.Generated;

/**
 * The font types of PDF, by the font's subtype.
 */
@Generated
public enum FontType {

	TYPE0("Type0"),

	TYPE1("Type1"),

	MMTYPE1("MMType1"),

	TYPE3("Type3"),

	TRUETYPE("TrueType");

	private final String subtype;

	private FontType(String subtype) {
		this.subtype = subtype;
	}

	/**
	 * @return whether a font of the given subtype is of this type.
	 */
	public boolean matches(String fontSubtype) {
		return subtype.equalsIgnoreCase(fontSubtype);
	}
}
