/*
 * Checks that neither coordinate of a point is negative. If the check has not passed, verify
 * throws a validation exception that carries the point.
 */
package obfuscated;

import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.XYPoint;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.PositionZeroOrPositiveMessage;

public class PositionZeroOrPositive extends AbstractCheck {

	private XYPoint position;

	/**
	 * Test if given position's x and y are zero or positive.
	 * 
	 * @param xyPoint
	 *            A position object
	 */
	public PositionZeroOrPositive(XYPoint xyPoint) {
		this.position = xyPoint;

	}

	@Override
	public void resolvePages() {

		// Both coordinates are read as ints in the point's own format unit, so the test uses
		// whatever unit the point carries.
		FormatUnit unit = position.getFormatUnit();
		int x = position.getX(unit);
		int y = position.getY(unit);

		// Zero passes on either axis. For example, (0, 12) passes, while (-1, 12) and (5, -3)
		// fail.
		if (x >= 0 && y >= 0)
			markPassed();

	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PositionZeroOrPositiveMessage m = new PositionZeroOrPositiveMessage(
					document, position);
			throw new ObteToValidationException(m);
		}
	}

}
