package com.obteto;

import com.obteto.internal.util.Numbers;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * A page format given in millimetres, for example <code>new DocumentFormatMillis(210, 297)</code>
 * for A4 portrait.
 */
@Generated
public class DocumentFormatMillis extends DocumentFormat {

	private final int widthInMillis;
	private final int heightInMillis;

	@Guarded
	public DocumentFormatMillis(Integer widthInMillis, Integer heightInMillis) {
		this.widthInMillis = widthInMillis;
		this.heightInMillis = heightInMillis;
	}

	@Override
	protected int getWidthInPointsOfFormat() {
		return Numbers.roundToInt(widthInMillis * FormatUnit.MILLIMETERS.getPointsPerUnit());
	}

	@Override
	protected int getHeightInPointsOfFormat() {
		return Numbers.roundToInt(heightInMillis * FormatUnit.MILLIMETERS.getPointsPerUnit());
	}

	@Override
	public String toString() {
		return widthInMillis + " x " + heightInMillis + " mm";
	}
}
