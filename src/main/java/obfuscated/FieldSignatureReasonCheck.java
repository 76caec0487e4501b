/*
 * Checks that a signature field's reason matches an expected reason. resolvePages reads the reason
 * and marks the check passed when Checks.textMatches accepts the two strings with whitespace set
 * to NORMALIZE. verify throws a validation error with the expected and actual reasons.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.internal.util.Checks;
import com.obteto.messages.FieldSignatureReasonMessage;

/**
 * <code>FieldSignatureReasonCheck</code> allows to test whether the signature
 * contains the expected reason.
 */
public class FieldSignatureReasonCheck extends AbstractCheck {

    private SignatureField signatureField;
    private String actualReason;
    private String expectedReason;

    public FieldSignatureReasonCheck(SignatureField signatureField,
            String expectedReason) {
        this.signatureField = signatureField;
        // Stored untrimmed, unlike the expected name in the signer-name check; whitespace handling
        // is left to the NORMALIZE mode passed to Checks.textMatches.
        this.expectedReason = expectedReason;
    }

    @Override
    public void resolvePages() {
        this.actualReason = signatureField.getReason();

        if (Checks.textMatches(expectedReason, actualReason, WhitespaceProcessing.NORMALIZE)) {
            this.markPassed();
        }

    }

    @Override
    public void verify(IDocument document) {

        if (!this.matches()) {
            // The field name is read only at failure time, for the message.
            String fieldName = signatureField.getFieldName();
            FieldSignatureReasonMessage msg = new FieldSignatureReasonMessage(
                    document, fieldName, expectedReason, actualReason);
            throw new ObteToValidationException(msg);
        }
    }
}
