/*
 * Inverse of the exportable check, using the inverse message type. The field is read in
 * resolvePages for its flag and again in verify for its name, so a failure names the field as it
 * is at verify time.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldExportableInverseMessage;

/**
 * Passes when isExportable() returns false; otherwise verify throws a message with the field name.
 */
public class FieldNotExportableValidator extends AbstractCheck {
    protected FormField field;

    public FieldNotExportableValidator(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        if (!field.isExportable()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            FieldExportableInverseMessage msg = new FieldExportableInverseMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
