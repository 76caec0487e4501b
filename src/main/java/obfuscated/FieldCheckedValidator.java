/*
 * Checks that one form field is checked: resolvePages calls markPassed when isChecked returns
 * true, and verify throws a FieldCheckedMessage naming the field when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldCheckedMessage;

public class FieldCheckedValidator extends AbstractCheck {
    /**
     * Protected, so subclasses can read the field under check.
     */
    protected FormField field;

    public FieldCheckedValidator(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        if (field.isChecked()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            FieldCheckedMessage msg = new FieldCheckedMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
