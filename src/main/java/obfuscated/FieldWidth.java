/*
 * Checks that a form field's width lies within a tolerance of an expected width given in any
 * FormatUnit. resolvePages converts the expected width to points, stores it in a field and
 * compares it with the field's actual width in points. verify must run afterwards because it
 * reports the original width and unit plus both point widths.
 */
package obfuscated;

import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Numbers;
import com.obteto.messages.FieldWidthMessage;
import com.obteto.messages.IPDFUnitMessage;

public class FieldWidth extends AbstractCheck {

	protected com.obteto.internal.spi.FormField formField;
	private int expectedWidth;
	private FormatUnit unit;
	private int tolerance;

	private int expectedWidthInPoints;

	public FieldWidth(int expectedWidth, FormatUnit unit, int tolerance,
			com.obteto.internal.spi.FormField formField) {
		this.expectedWidth = expectedWidth;
		this.unit = unit;
		this.tolerance = tolerance;
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		if (unit == FormatUnit.POINTS)
			expectedWidthInPoints = expectedWidth;
		else {
			// Other units are scaled by the unit's points-per-unit factor and rounded to an int,
			// so a factor of 2.5 with an expected width of 10 gives 25 points.
			expectedWidthInPoints = Numbers.roundToInt(unit.getPointsPerUnit()
					* expectedWidth);
		}

		int actualWidth = formField.getWidthInPoints();
		if (Numbers.isWithinTolerance(expectedWidthInPoints, actualWidth,
				tolerance))
			markPassed();
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			String fieldName = formField.getName();
			int width = formField.getWidthInPoints();
			IPDFUnitMessage message = new FieldWidthMessage(document, fieldName,
					expectedWidth, unit.toString());
			message.addParam("" + expectedWidthInPoints);
			message.addParam("" + width);
			throw new ObteToValidationException(message);
		}
	}

}
