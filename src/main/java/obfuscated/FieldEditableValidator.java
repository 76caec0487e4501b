/*
 * Checks that one form field is editable: resolvePages calls markPassed when isEditable returns
 * true, and verify throws a FieldEditableMessage naming the field when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldEditableMessage;

public class FieldEditableValidator extends AbstractCheck {
    /**
     * Read only through isEditable and getName.
     */
    protected FormField field;

    public FieldEditableValidator(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        if (field.isEditable()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            FieldEditableMessage msg = new FieldEditableMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
