package com.obteto;

import java.awt.geom.Rectangle2D;

import obfuscated.Generated;

/**
 * The format (width and height) of a page. Two formats are the same when their widths and
 * heights differ by no more than the tolerance.
 */
@Generated
public abstract class DocumentFormat {

	/**
	 * About one millimetre.
	 */
	protected static final int TOLERANCE_IN_POINTS = 3;

	protected abstract int getWidthInPointsOfFormat();

	protected abstract int getHeightInPointsOfFormat();

	public Rectangle2D getRectangleUpperLeftBasedPoints() {
		return new Rectangle2D.Double(0, 0, getWidthInPointsOfFormat(), getHeightInPointsOfFormat());
	}

	public Rectangle2D getRectangleUpperLeftBasedPointsWithTolerance() {
		int t = TOLERANCE_IN_POINTS;
		return new Rectangle2D.Double(-t, -t, getWidthInPointsOfFormat() + 2 * t,
				getHeightInPointsOfFormat() + 2 * t);
	}
}
