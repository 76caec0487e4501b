package com.obteto.internal;

import com.obteto.DocumentFormat;

import obfuscated.Generated;

/**
 * The format of a page of a document, in points.
 */
@Generated
public class DocumentFormatPoints extends DocumentFormat {

	private final int widthInPoints;
	private final int heightInPoints;

	public DocumentFormatPoints(int widthInPoints, int heightInPoints) {
		this.widthInPoints = widthInPoints;
		this.heightInPoints = heightInPoints;
	}

	public int getWidthInPoints() {
		return widthInPoints;
	}

	public int getHeightInPoints() {
		return heightInPoints;
	}

	@Override
	protected int getWidthInPointsOfFormat() {
		return widthInPoints;
	}

	@Override
	protected int getHeightInPointsOfFormat() {
		return heightInPoints;
	}

	@Override
	public String toString() {
		return widthInPoints + " x " + heightInPoints + " points";
	}
}
