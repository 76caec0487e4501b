/*
 * Checks one form field's multi-line flag: resolvePages reads isMultiline once, and verify builds
 * a FieldMultiLineMessage from the document it receives and the field's name.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldMultiLineMessage;

public class FieldMultiLineValidator extends AbstractCheck {
    protected FormField field;

    public FieldMultiLineValidator(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        // Passes when isMultiline() returns true; otherwise verify throws a message with the field
        // name.
        if (field.isMultiline()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            // The document given to verify, not one held here, appears in the message.
            FieldMultiLineMessage msg = new FieldMultiLineMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
