package com.obteto.filter.region;

import com.obteto.internal.spi.PositionedItem;

import java.awt.geom.Rectangle2D;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.GuardMethodMarker;
import obfuscated.Guarded;

/**
 * Rectangle based on the upper left corner. All values are in points.
 */
@Generated
public class RectangleUpperLeftBasedPoints implements PositionedItem {

	private int leftXInPoints;
	private int upperYInPoints;
	private int widthInPoints;
	private int heightInPoints;

	private int pageHeightInPoints;

	private String name;

	@Guarded
	public RectangleUpperLeftBasedPoints(final int leftXInPoints,
			final int upperYInPoints, final int widthInPoints,
			final int heightInPoints) {
		GuardAspect.getInstance().checkRectanglePointsArgs(leftXInPoints, upperYInPoints, widthInPoints,
				heightInPoints);
		this.leftXInPoints = leftXInPoints;
		this.upperYInPoints = upperYInPoints;
		this.widthInPoints = widthInPoints;
		this.heightInPoints = heightInPoints;
	}

	@Override
	public int getHeightInPoints() {
		return heightInPoints;
	}

	@Override
	public int getLeftXInPoints() {
		return leftXInPoints;
	}

	@Override
	public String getName() {
		return name;
	}

	public Rectangle2D getRectangle2D() {
		return new Rectangle2D.Double(leftXInPoints, upperYInPoints,
				widthInPoints, heightInPoints);
	}

	@Override
	public Rectangle2D getRectangle2DLowerLeftBased() {
		// calculate lower left based points
		final int lowerLeftY = pageHeightInPoints - upperYInPoints - heightInPoints;

		// return Rectangle2D instance
		return new Rectangle2D.Double(leftXInPoints, lowerLeftY, widthInPoints,
				heightInPoints);
	}

	@Override
	public Rectangle2D getRectangleUpperLeftBasedPoints() {
		return getRectangle2D();
	}

	@Override
	public int getUpperYInPoints() {
		return upperYInPoints;
	}

	@Override
	public int getWidthInPoints() {
		return widthInPoints;
	}

	@Override
	@Guarded
	public void setName(final String name) {
		this.name = name;
	}

	@Override
	@Guarded
	public void setPageHeightInPoints( final int pageHeightInPoints ) {
    GuardAspect.getInstance().checkRectanglePointsValue(pageHeightInPoints);
    this.pageHeightInPoints = pageHeightInPoints;
  }

	@Override
	@GuardMethodMarker
	public String toString() {
		return new StringBuilder("[xInPoints=").append(leftXInPoints)
				.append(", yInPoints=").append(upperYInPoints)
				.append(", widthInPoints=").append(widthInPoints)
				.append(", heightInPoints=").append(heightInPoints)
				.append("]").toString();
	}

}
