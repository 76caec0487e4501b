/*
 * Passes when the form field reports multiple selection. resolvePages reads isMultiSelect once and
 * marks the check passed if it is true. Otherwise verify throws a validation error with the
 * field's name.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldMultiSelectMessage;

/**
 * <code>FieldMultiSelectCheck</code> determines whether the given field allows
 * multiple selection.
 */
public class FieldMultiSelectCheck extends AbstractCheck {

    protected FormField formField;

    public FieldMultiSelectCheck(FormField form) {
        this.formField=form;

    }

    @Override
    public void resolvePages() {
        if (formField.isMultiSelect())
            this.markPassed();

    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            // The name is read only when reporting a failure.
            String fieldName = formField.getName();
            FieldMultiSelectMessage msg = new FieldMultiSelectMessage(document,
                    fieldName);
            throw new ObteToValidationException(msg);
        }
    }
}
