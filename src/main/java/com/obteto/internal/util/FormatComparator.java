/*
 * Decides whether two document formats share a layout by testing each one's upper-left based
 * rectangle in points against the other's tolerance rectangle.
 */
package com.obteto.internal.util;

import com.obteto.DocumentFormat;

import java.awt.geom.Rectangle2D;

public class FormatComparator {

	public boolean isSameLayout(final DocumentFormat one,
			final DocumentFormat other) {
		Rectangle2D oneRectangle = one
				.getRectangleUpperLeftBasedPoints();
		Rectangle2D oneRectangleWithTolerance = one
				.getRectangleUpperLeftBasedPointsWithTolerance();
		Rectangle2D otherRectangle = other
				.getRectangleUpperLeftBasedPoints();
		Rectangle2D otherRectangleWithTolerance = other
				.getRectangleUpperLeftBasedPointsWithTolerance();
		return rectanglesMatch(oneRectangle,
				oneRectangleWithTolerance, otherRectangle,
				otherRectangleWithTolerance);
	}

	private boolean rectanglesMatch(final Rectangle2D rectangleOne,
			final Rectangle2D rectangleOneWithTolerance, final Rectangle2D rectangleTwo,
			final Rectangle2D rectangleTwoWithTolerance) {
		boolean oneContainedInTwo = rectangleTwoWithTolerance
				.contains(rectangleOne);
		boolean twoContainedInOne = rectangleOneWithTolerance
				.contains(rectangleTwo);
		// Both containments must hold, so each rectangle has to fit inside the other's tolerance
		// area. A fit in only one direction is not enough.
		return oneContainedInTwo && twoContainedInOne;
	}

}
