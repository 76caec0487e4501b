package com.obteto.filter.region;

import com.obteto.FormatUnit;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

/**
 * Compatibility class, replaced by {@link PageRegion}.
 * 
 */
@Generated
@Deprecated
public class ClippingArea extends PageRegion {

	/**
	 * The same method using millis as default format unit (see
	 * {@link FormatUnit#MILLIMETERS}).
	 */
	public ClippingArea(final int leftX, final int upperY, final int width,
			final int height) {
		this(leftX, upperY, width, height, FormatUnit.MILLIMETERS);
	}

	/**
	 * Starts from the upper left corner of the page.
	 * 
	 * @param leftX
	 *            The starting point for clipping from left
	 * @param upperY
	 *            The starting point for clipping from top
	 * @param width
	 *            The width of the clipped area
	 * @param height
	 *            The height of the clipped area
	 * @param unit
	 *            The format unit of the values
	 */
	@Guarded
	public ClippingArea(final int leftX, final int upperY, final int width,
			final int height, final FormatUnit unit) {
		super(leftX, upperY, width, height, unit);
		GuardAspect.getInstance().checkClippingAreaArgs(leftX, upperY, width, height, unit);
		super.setName("REGION_CREATED_BY_CLIPPINGAREA");
	}

}
