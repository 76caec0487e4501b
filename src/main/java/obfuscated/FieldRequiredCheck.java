/*
 * Passes when the form field reports that its content is required. resolvePages marks the check
 * passed if isRequired is true. Otherwise verify throws a validation error with the field's name.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldRequiredMessage;

/**
 * <code>FieldRequiredCheck</code> tests, whether the field content must be
 * provided.
 */
public class FieldRequiredCheck extends AbstractCheck {

    protected FormField formField;

    public FieldRequiredCheck(FormField form) {
        this.formField = form;

    }

    @Override
    public void resolvePages() {
        if (formField.isRequired())
            this.markPassed();

    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            String fieldName = formField.getName();
            // The field name is fetched only on failure, for the message.
            FieldRequiredMessage msg = new FieldRequiredMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }
}
