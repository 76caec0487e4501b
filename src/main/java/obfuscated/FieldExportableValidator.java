/*
 * Checks one form field's export flag in two calls: resolvePages reads isExportable and may call
 * markPassed, and verify reads matches() and throws a FieldExportableMessage.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldExportableMessage;

/**
 * Passes when isExportable() returns true; otherwise verify throws a message with the field name.
 */
public class FieldExportableValidator extends AbstractCheck {
    protected FormField field;

    public FieldExportableValidator(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        if (field.isExportable()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            // The message takes the document passed to verify, not one stored here.
            FieldExportableMessage msg = new FieldExportableMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
