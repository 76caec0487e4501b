package com.obteto.filter.region;

import com.obteto.FormatUnit;
import com.obteto.internal.spi.PositionedItem;
import com.obteto.internal.util.Numbers;

import java.awt.geom.Rectangle2D;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

/**
 * Rectangle based on the upper left corner. Coordinates and height/width are
 * all in millimeters and are converted into points.
 */
@Generated
public class RectangleUpperLeftBasedMillis implements PositionedItem {

	private int leftXInMillis;
	private int upperYInMillis;

	private int widthInMillis;
	private int heightInMillis;

	private int pageHeightInPoints;

	private String name;

	@Guarded
	public RectangleUpperLeftBasedMillis(final int leftXInMillis,
			final int upperYInMillis, final int widthInMillis,
			final int heightInMillis) {
		GuardAspect.getInstance().checkRectangleMillisArgs(leftXInMillis, upperYInMillis, widthInMillis,
				heightInMillis);
		this.leftXInMillis = leftXInMillis;
		this.upperYInMillis = upperYInMillis;
		this.widthInMillis = widthInMillis;
		this.heightInMillis = heightInMillis;
	}

	@Override
	public int getHeightInPoints() {
		final double points = FormatUnit.MILLIMETERS.getPointsPerUnit() * heightInMillis;
		return Numbers.roundToInt(points);
	}

	@Override
	public int getLeftXInPoints() {
		final double points = FormatUnit.MILLIMETERS.getPointsPerUnit()
				* leftXInMillis;
		return Numbers.roundToInt(points);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Rectangle2D getRectangle2DLowerLeftBased() {
		final int heightInPoints = getHeightInPoints();
		final int widthInPoints = getWidthInPoints();

		// upper left based points
		final int xInPoints = getLeftXInPoints();
		final int yInPoints = getUpperYInPoints();

		// calculate lower left based points
		final int lowerLeftY = pageHeightInPoints - yInPoints - heightInPoints;

		// return Rectangle2D instance
		return new Rectangle2D.Double(xInPoints, lowerLeftY, widthInPoints,
				heightInPoints);
	}

	@Override
	public Rectangle2D getRectangleUpperLeftBasedPoints() {
		// just do the numerical calculation
		final double pointsPerMillimetre = FormatUnit.MILLIMETERS.getPointsPerUnit();
		final double xInPointsFloat = leftXInMillis * pointsPerMillimetre;
		final double yInPointsFloat = upperYInMillis * pointsPerMillimetre;
		final double widthInPointsFloat = widthInMillis * pointsPerMillimetre;
		final double heightInPointsFloat = heightInMillis * pointsPerMillimetre;

		// convert to whole points, width and height reduced by one
		final int xInPoints = Numbers.roundToInt(xInPointsFloat);
		final int yInPoints = Numbers.roundToInt(yInPointsFloat);
		final int widthInPoints = Numbers.roundToInt(widthInPointsFloat) - 1;
		final int heightInPoints = Numbers.roundToInt(heightInPointsFloat) - 1;

		return new RectangleUpperLeftBasedPoints(xInPoints, yInPoints,
				widthInPoints, heightInPoints).getRectangle2D();
	}

	@Override
	public int getUpperYInPoints() {
		final double points = FormatUnit.MILLIMETERS.getPointsPerUnit()
				* upperYInMillis;
		return Numbers.roundToInt(points);
	}

	@Override
	public int getWidthInPoints() {
		final double points = FormatUnit.MILLIMETERS.getPointsPerUnit() * widthInMillis;
		return Numbers.roundToInt(points);
	}

	@Override
	@Guarded
	public void setName(final String name) {
		this.name = name;
	}

	@Override
	@Guarded
	public void setPageHeightInPoints( final int pageHeightInPoints ) {
    GuardAspect.getInstance().checkRectangleMillisValue(pageHeightInPoints);
    this.pageHeightInPoints = pageHeightInPoints;
  }

  @Guarded
	public void setPageHeightInMillis( final int pageHeightInMillis ) {
    GuardAspect.getInstance().checkRectangleMillisValue(pageHeightInMillis);
		this.pageHeightInPoints = Numbers.roundToInt( pageHeightInMillis * FormatUnit.MILLIMETERS.getPointsPerUnit());
	}

	@Override
	public String toString() {
		return new StringBuilder(" [leftXInMillis=").append(leftXInMillis)
				.append(", upperYInMillis=").append(upperYInMillis)
				.append(", widthInMillis=").append(widthInMillis)
				.append(", heightInMillis=").append(heightInMillis)
				.append("]").toString();
	}
}
