/*
 * Checks that a signature field was signed on an expected date. resolvePages fetches the signing
 * date, formats both dates with DateResolution.DATE and marks the check passed when
 * Checks.textMatches accepts the two strings with whitespace kept. verify throws a validation
 * error with both dates.
 */
package obfuscated;

import com.obteto.DateResolution;
import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.internal.util.Checks;
import com.obteto.messages.FieldSignatureDateMessage;

import java.util.Calendar;

/**
 * <code>FieldSignatureDateCheck</code> determines whether the given signature
 * contains the given date.
 *
 * @see Checks
 */
public class FieldSignatureDateCheck extends AbstractCheck {

    private Calendar expectedDate;
    private Calendar actualDate;
    private SignatureField signatureField;

    public FieldSignatureDateCheck(SignatureField signatureField,
            Calendar expectedDate) {
        this.signatureField = signatureField;
        this.expectedDate = expectedDate;
    }

    @Override
    public void resolvePages() {
        try {
            this.actualDate = signatureField.getSigningDate();

            // The dates are compared as formatted text, so only what the DATE resolution's output
            // includes decides the outcome.
            String expectedText = DateResolution.DATE.format(expectedDate);
            String actualText = DateResolution.DATE.format(actualDate);

            if (Checks.textMatches(expectedText, actualText,
                    WhitespaceProcessing.KEEP)) {
                this.markPassed();
                return;
            }
        } catch (Exception e) {
            return;
        }

    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            String fieldName = signatureField.getFieldName();
            FieldSignatureDateMessage msg = new FieldSignatureDateMessage(
                    document, fieldName, expectedDate, actualDate);
            throw new ObteToValidationException(msg);
        }
    }
}
