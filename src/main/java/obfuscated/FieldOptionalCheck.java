/*
 * Passes when the form field is not marked as required. resolvePages marks the check passed if
 * isRequired returns false. Otherwise verify throws a validation error naming the field.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldOptionalMessage;

/**
 * <code>FieldOptionalCheck</code> tests, whether the field content is
 * optional.
 */
public class FieldOptionalCheck extends AbstractCheck {

    protected FormField formField;

    public FieldOptionalCheck(FormField form) {
        this.formField = form;

    }

    @Override
    public void resolvePages() {
        // Inverted test: a required field fails this check.
        if (!formField.isRequired())
            this.markPassed();

    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            String fieldName = formField.getName();
            FieldOptionalMessage msg = new FieldOptionalMessage(document,
                    fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
