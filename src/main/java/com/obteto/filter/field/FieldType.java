package com.obteto.filter.field;

import obfuscated.Generated;

@Generated
public enum FieldType {

	CHOICE("Ch"), CHECKBOX("Btn"), COMBO("Ch"), LIST("Ch"), PUSHBUTTON("Btn"), RADIOBUTTON("Btn"), SIGNATURE("Sig"), TEXT(
			"Tx"), UNKNOWN("unknown-field-type");

	private String value;

	private FieldType(String value) {
		this.value = value;
	}

	public String getValueAsString() {
		return value;
	}

	public static FieldType getInstance(String fieldTypeValue) {
		switch (fieldTypeValue) {
		case "Tx":
			return TEXT;
		case "Btn":
			return RADIOBUTTON;
		case "Sig":
			return SIGNATURE;
		case "Ch":
			return CHOICE;
		default:
			return UNKNOWN;
		}
	}
}
