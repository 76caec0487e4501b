/*
 * Passes when the form field is not signed. resolvePages marks the check passed if isSigned
 * returns false, and verify otherwise throws a validation error with the field's name.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldSignedInverseMessage;

/**
 * <code>FieldSignedInverseCheck</code> determines whether the given field is
 * not signed.
 */
public class FieldSignedInverseCheck extends AbstractCheck {

    private FormField formField;
    private String fieldName;

    public FieldSignedInverseCheck(final FormField formField) {
        this.formField = formField;
        // The name is captured once at construction and reused by verify.
        this.fieldName = formField.getName();
    }

    @Override
    public void resolvePages() {
        if (!formField.isSigned())
            this.markPassed();

    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            FieldSignedInverseMessage msg = new FieldSignedInverseMessage(
                    document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }
}
