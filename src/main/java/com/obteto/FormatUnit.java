package com.obteto;

import obfuscated.Generated;

/**
 * The units in which regions and sizes are given. Any unit that is not a millimetre constant is
 * treated as points.
 */
@Generated
public enum FormatUnit {

	MILLIMETERS(72.0 / 25.4, 1.0),

	MILLIMETER(72.0 / 25.4, 1.0),

	POINTS(1.0, 25.4 / 72.0);

	private final double pointsPerUnit;
	private final double millisPerUnit;

	private FormatUnit(double pointsPerUnit, double millisPerUnit) {
		this.pointsPerUnit = pointsPerUnit;
		this.millisPerUnit = millisPerUnit;
	}

	public double getPointsPerUnit() {
		return pointsPerUnit;
	}

	public double getMillisPerUnit() {
		return millisPerUnit;
	}
}
