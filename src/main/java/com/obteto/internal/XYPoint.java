package com.obteto.internal;

import com.obteto.FormatUnit;
import com.obteto.internal.util.Numbers;

import obfuscated.Generated;

/**
 * A position on a page, in a {@link FormatUnit}.
 */
@Generated
public class XYPoint {

	private final int x;
	private final int y;
	private final FormatUnit unit;

	public XYPoint(int x, int y, FormatUnit unit) {
		this.x = x;
		this.y = y;
		this.unit = unit;
	}

	public FormatUnit getFormatUnit() {
		return unit;
	}

	public int getX(FormatUnit targetUnit) {
		return Numbers.roundToInt(x * unit.getPointsPerUnit() / targetUnit.getPointsPerUnit());
	}

	public int getY(FormatUnit targetUnit) {
		return Numbers.roundToInt(y * unit.getPointsPerUnit() / targetUnit.getPointsPerUnit());
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + " " + unit + ")";
	}
}
