package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldSingleLineMessage;

/**
 * Passes for a text field that is not multi-line.
 */
public class FieldSingleLineRule extends AbstractCheck {
    protected FormField field;

    public FieldSingleLineRule(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        // isTextField() tells whether the field is a text field, isMultiline() whether that text
        // field is multi-line.
        if (field.isTextField() && !field.isMultiline()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            FieldSingleLineMessage msg = new FieldSingleLineMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
