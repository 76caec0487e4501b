/*
 * Passes when the form field reports read-only. resolvePages reads isReadOnly once and marks the
 * check passed if it is true. Otherwise verify throws a validation error with the field's name.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldReadonlyMessage;

/**
 * <code>FieldReadonlyCheck</code> determines whether the field is set to
 * read-only.
 */
public class FieldReadonlyCheck extends AbstractCheck {

    protected FormField formField;

    public FieldReadonlyCheck(FormField form) {
        this.formField = form;

    }

    @Override
    public void resolvePages() {
        if (formField.isReadOnly())
            this.markPassed();

    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            String fieldName = formField.getName();
            // The field name is fetched only on failure, for the message.
            FieldReadonlyMessage msg = new FieldReadonlyMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }
}
