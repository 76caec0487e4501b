/*
 * Checks that one form field does not allow several values to be selected. resolvePages tests the
 * flag once, and verify builds a FieldMultiSelectInverseMessage from the document passed to it and
 * the field's name.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldMultiSelectInverseMessage;

public class FieldNotMultiSelectValidator extends AbstractCheck {
    protected FormField field;

    public FieldNotMultiSelectValidator(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        // Passes when isMultiSelect() returns false; otherwise verify throws a message with the field
        // name.
        if (!field.isMultiSelect()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            FieldMultiSelectInverseMessage msg = new FieldMultiSelectInverseMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
