/*
 * Checks that a signature field's signer name equals an expected name. resolvePages reads the
 * signer name and marks the check passed on an exact String.equals match. verify throws a
 * validation error with both names.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.FieldSignatureNameMessage;

/**
 * <code>FieldSignatureNameCheck</code> allows to test whether the signature
 * contains an entry for the signer's name.
 */
public class FieldSignatureNameCheck extends AbstractCheck {

    private SignatureField signatureField;
    private String actualName;
    private String expectedName;

    public FieldSignatureNameCheck(SignatureField signatureField,
            String expectedName) {
        this.signatureField = signatureField;
        // Only the expected name is trimmed: an expected " Signer " becomes "Signer", so an actual
        // "Signer " fails.
        this.expectedName = expectedName.trim();
    }

    @Override
    public void resolvePages() {
        this.actualName = signatureField.getSignerName();

        // Case and whitespace both count in this comparison.
        if (actualName.equals(expectedName)) {
            this.markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {

        if (!this.matches()) {
            String fieldName = signatureField.getFieldName();
            FieldSignatureNameMessage msg = new FieldSignatureNameMessage(
                    document, fieldName, expectedName, actualName);
            throw new ObteToValidationException(msg);
        }
    }
}
