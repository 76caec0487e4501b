package com.obteto.filter.region;

import com.obteto.AssertThat;
import com.obteto.FormatUnit;
import com.obteto.internal.spi.PositionedItem;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.GuardMethodMarker;
import obfuscated.Guarded;

import org.aspectj.runtime.internal.Conversions;

/**
 * A region of a page, given by its upper left corner, its width and its
 * height.
 * <p/>
 * Note: The default constructor automatically sets the {@link FormatUnit} to
 * millimeters. To use points as {@link FormatUnit} one has to use the
 * additional constructor with the extra parameter.
 * 
 */
@Generated
public class PageRegion {

	private PositionedItem delegate;

	/**
	 * Using millis as default format unit.
	 * 
	 * @see FormatUnit#MILLIMETERS
	 */
	public PageRegion(final int leftXInMillis, final int upperYInMillis,
			final int widthInMillis, final int heightInMillis) {
		this(leftXInMillis, upperYInMillis, widthInMillis, heightInMillis,
				FormatUnit.MILLIMETERS);
	}

	/**
	 * Regions are setup by a combination of offset points ( X/Y ) and a width /
	 * height setting.
	 * <p/>
	 * Offset points can be set in millimeters or points.
	 * 
	 * @param leftX
	 *            The upper left X value.
	 * @param upperY
	 *            The upper left Y value.
	 * @param width
	 *            The total Width of the to be cropped area.
	 * @param height
	 *            The total height of the to be cropped area.
	 * @param unit
	 *            The {@link FormatUnit}.
	 */
	@Guarded
	public PageRegion(final int leftX, final int upperY, final int width,
			final int height, final FormatUnit unit) {
		GuardAspect.getInstance().checkPageRegionArgs(leftX, upperY, width,
				height, unit);
		if (unit == FormatUnit.MILLIMETERS || unit == FormatUnit.MILLIMETER) {
			delegate = new RectangleUpperLeftBasedMillis(leftX, upperY, width,
					height);
		} else {
			delegate = new RectangleUpperLeftBasedPoints(leftX, upperY, width,
					height);
		}
	}

	/**
	 * Reads the document PageBox and returns a {@link PageRegion}. This helper
	 * method allows you to directly inspect and evaluate the result. But there
	 * is also a version in {@link AssertThat#document(String)}
	 * 
	 * @param retrievable
	 *            The document from which to load the page region.
	 */
	@Guarded
	public static PageRegion createFullSizeFromDocument(final String retrievable) {
		GuardAspect.getInstance().checkRegionArgument(retrievable);
		return AssertThat.document(retrievable).createFullSizeRegionFromDocument();
	}

	/**
	 * @see #createFullSizeFromDocument(String)
	 */
	@Guarded
	public static PageRegion createFullSizeFromDocument(final File retrievable) {
		GuardAspect.getInstance().checkRegionArgument(retrievable);
		return AssertThat.document(retrievable).createFullSizeRegionFromDocument();
	}

	/**
	 * @see #createFullSizeFromDocument(String)
	 */
	@Guarded
	public static PageRegion createFullSizeFromDocument(final InputStream stream) {
		GuardAspect.getInstance().checkRegionArgument(stream);
		return AssertThat.document(stream).createFullSizeRegionFromDocument();
	}

	/**
	 * @see #createFullSizeFromDocument(String)
	 */
	@Guarded
	public static PageRegion createFullSizeFromDocument(final URL url) {
		GuardAspect.getInstance().checkRegionArgument(url);
		return AssertThat.document(url).createFullSizeRegionFromDocument();
	}

	/**
	 * @see #createFullSizeFromDocument(String)
	 */
	@Guarded
	public static PageRegion createFullSizeFromDocument(final byte[] bytes) {
		GuardAspect.getInstance().checkRegionArgument(bytes);
		return AssertThat.document(bytes).createFullSizeRegionFromDocument();
	}

	public int getHeightInPoints() {
		return delegate.getHeightInPoints();
	}

	/**
	 * Returns the name of this page region.
	 */
	public String getName() {
		return delegate.getName();
	}

	public int getLeftXInPoints() {
		return delegate.getLeftXInPoints();
	}

	public Rectangle2D getRectangleLowerLeftBasedPoints() {
		return delegate.getRectangle2DLowerLeftBased();
	}

	public Rectangle2D getRectangleUpperLeftBasedPoints() {
		return delegate.getRectangleUpperLeftBasedPoints();
	}

	public int getUpperYInPoints() {
		return delegate.getUpperYInPoints();
	}

	public int getWidthInPoints() {
		return delegate.getWidthInPoints();
	}

	public void setName( final String name ) {
	  delegate.setName(name);
	}

	@Guarded
	public void setPageHeightInPoints( final int pageHeightInPoints ) {
	  GuardAspect.getInstance().checkRegionArgument(Conversions.intObject(pageHeightInPoints));
      delegate.setPageHeightInPoints(pageHeightInPoints);
  }

	@Override
	@GuardMethodMarker
	public String toString() {
		return delegate.toString();
	}

}
