package com.obteto.internal.util;

public final class Numbers {

	/**
	 * Rounds a double value, in accordance with Java's Math.Round.
	 *
	 * @param doubleValue Some double value.
	 * @return The rounded value of a double.
	 */
	public static int roundToInt(final double doubleValue) {
		// Halves round up: 2.5 gives 3, -2.5 gives -2. Values outside int range saturate to
		// Integer.MIN_VALUE or MAX_VALUE on the cast.
		double roundedResult = Math.round(doubleValue);
		return (int) roundedResult;

	}

	/**
	 * Checks if a value is inside a tolerance window.
	 *
	 * @param value The value to check.
	 * @param center The center of the tolerance window.
	 * @param tolerance The tolerance in each direction.
	 * @return True if the value is inside the tolerance window; false otherwise.
	 */
	public static boolean isWithinTolerance(final int value, final int center, final int tolerance) {
		// Both bounds are inclusive: center 10 and tolerance 2 accept 8 through 12.
		boolean isAbove = isAboveTolerance(value, center, tolerance);
		boolean isBelow = isBelowTolerance(value, center, tolerance);
		return !(isAbove || isBelow);
	}

	private static boolean isAboveTolerance(final int value, final int center, final int tolerance) {
		return value > center + tolerance;
	}

	private static boolean isBelowTolerance(final int value, final int center, final int tolerance) {
		return value < center - tolerance;
	}
}
