/*
 * Checks that one form field is not checked, the inverse of the checked test: resolvePages calls
 * markPassed when isChecked returns false, and verify throws a FieldCheckedInverseMessage naming
 * the field when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldCheckedInverseMessage;

public class FieldNotCheckedValidator extends AbstractCheck {
    protected FormField field;

    public FieldNotCheckedValidator(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        if (!field.isChecked()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            FieldCheckedInverseMessage msg = new FieldCheckedInverseMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
