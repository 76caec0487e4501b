/*
 * Holds a rectangle's corners in whole points, measured from the page's lower-left corner, and
 * turns it into Rectangle2D forms measured from the upper-left corner. Both conversions need the
 * page height, so setPageHeightInPoints must be called before either of them.
 */
package com.obteto.internal;

import com.obteto.FormatUnit;
import com.obteto.internal.util.Numbers;

import java.awt.geom.Rectangle2D;

import obfuscated.GuardMethodMarker;

/**
 * This class represents a Rectangle on the page.
 */
public class PageRectangle {
	private int leftXInPoints;
	private int lowerYInPoints;
	private int rightXInPoints;
	private int upperYInPoints;
	/**
	 * Zero until setPageHeightInPoints is called, in which case the mirrored y is simply minus
	 * upperYInPoints.
	 */
	private int pageHeightInPoints;

	public PageRectangle(final int leftXInPoints, final int lowerYInPoints,
			final int rightXInPoints, final int upperYInPoints) {
		this.leftXInPoints = leftXInPoints;
		this.lowerYInPoints = lowerYInPoints;
		this.rightXInPoints = rightXInPoints;
		this.upperYInPoints = upperYInPoints;
	}

	@GuardMethodMarker
	@Override
	public String toString() {
		return "[leftXInPoints=" + this.leftXInPoints + ", lowerYInPoints="
				+ this.lowerYInPoints + ", rightXInPoints="
				+ this.rightXInPoints + ", upperYInPoints="
				+ this.upperYInPoints + "]";
	}

	/**
	 * Returns a {@link Rectangle2D} with the dimensions multiplied by the
	 * points-to-millimeters factor, rounded to whole numbers, and a mirrored
	 * y-Axis.
	 */
	public Rectangle2D toScaledRectangle() {
		int width = this.rightXInPoints - this.leftXInPoints;
		int height = this.upperYInPoints - this.lowerYInPoints;
		// The upper edge becomes the top-left y. With page height 842 and upper y 800, y is 42.
		int yMirrored = this.pageHeightInPoints - this.upperYInPoints;
		double millisPerUnit = FormatUnit.POINTS.getMillisPerUnit();
		double widthScaled = width * millisPerUnit;
		double heightScaled = height * millisPerUnit;
		double xScaled = this.leftXInPoints * millisPerUnit;
		double yScaled = yMirrored * millisPerUnit;
		// Each value is rounded on its own, so the scaled width can differ by one from the rounded
		// right edge minus the rounded left edge.
		int widthInt = Numbers.roundToInt(widthScaled);
		int heightInt = Numbers.roundToInt(heightScaled);
		int xInt = Numbers.roundToInt(xScaled);
		int yInt = Numbers.roundToInt(yScaled);
		return new Rectangle2D.Double(xInt, yInt, widthInt, heightInt);
	}

	/**
	 * The same mirroring without scaling: left 50, lower 700, right 150 and upper 800 on an
	 * 842-point page give x 50, y 42, width 100 and height 100.
	 */
	public Rectangle2D getRectangleUpperLeftBasedPoints() {
		int width = this.rightXInPoints - this.leftXInPoints;
		int height = this.upperYInPoints - this.lowerYInPoints;
		int yMirrored = this.pageHeightInPoints - this.upperYInPoints;
		return new Rectangle2D.Double(this.leftXInPoints, yMirrored, width,
				height);
	}

	public void setPageHeightInPoints(final int pageHeightInPoints) {
		this.pageHeightInPoints = pageHeightInPoints;
	}
}
