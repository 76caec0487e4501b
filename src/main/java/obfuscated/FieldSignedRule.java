package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldSignedMessage;

/**
 * <code>FieldSignedRule</code> determines whether the given field is signed.
 */
public class FieldSignedRule extends AbstractCheck {

    private FormField formField;
    private String fieldName;

    public FieldSignedRule(final FormField formField) {
        this.formField = formField;
        this.fieldName = formField.getName();
    }

    /**
     * Passes only for signed fields; an unsigned field makes verify throw.
     */
    @Override
    public void resolvePages() {
        if (formField.isSigned())
            this.markPassed();

    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            FieldSignedMessage msg = new FieldSignedMessage(
                    document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }
}
