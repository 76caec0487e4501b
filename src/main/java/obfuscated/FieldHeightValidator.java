/*
 * Checks a form field's height against an expected value given in any FormatUnit, within a
 * tolerance. resolvePages converts the expected height to points and compares it with the field's
 * height in points. It calls markPassed when the two are within tolerance. verify throws a
 * FieldHeightMessage that also carries the converted and actual point values.
 */
package obfuscated;

import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Numbers;
import com.obteto.messages.FieldHeightMessage;
import com.obteto.messages.IPDFUnitMessage;

public class FieldHeightValidator extends AbstractCheck {
    protected FormField field;
    private int expectedHeightInPoints;
    private int expectedHeight;
    private int tolerance;
    private FormatUnit unit;

    public FieldHeightValidator(int height, FormatUnit unit, int tolerance, FormField field) {
        this.expectedHeight = height;
        this.unit = unit;
        this.tolerance = tolerance;
        this.field = field;
    }

    @Override
    public void resolvePages() {
        if (unit == FormatUnit.POINTS) {
            expectedHeightInPoints = expectedHeight;
        } else {
            // Other units are scaled by getPointsPerUnit and turned into an int by
            // Numbers.roundToInt; for example, 2.5 points per unit and a height of 3 give 7.5
            // before rounding.
            expectedHeightInPoints = Numbers.roundToInt(unit.getPointsPerUnit() * expectedHeight);
        }
        int actualHeightInPoints = field.getHeightInPoints();
        if (Numbers.isWithinTolerance(expectedHeightInPoints, actualHeightInPoints, tolerance)) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            // Read again because resolvePages keeps only the expected value.
            int actualHeightInPoints = field.getHeightInPoints();
            IPDFUnitMessage msg = new FieldHeightMessage(document, fieldName, expectedHeight, unit.toString());
            msg.addParam(expectedHeightInPoints+"");
            msg.addParam(actualHeightInPoints+"");
            throw new ObteToValidationException(msg);
        }
    }

}
