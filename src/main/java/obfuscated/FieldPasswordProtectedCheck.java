package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldPasswordProtectedMessage;

/**
 * <code>FieldPasswordProtectedCheck</code> determines whether the field is password
 * protected.
 */
public class FieldPasswordProtectedCheck extends AbstractCheck {

    protected FormField formField;

    public FieldPasswordProtectedCheck(FormField form) {
        this.formField = form;

    }

    /**
     * Passes only when isPassword reports true; otherwise the check stays unmarked and verify
     * throws with the field's name.
     */
    @Override
    public void resolvePages() {
        if (formField.isPassword())
            this.markPassed();

    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            String fieldName = formField.getName();
            FieldPasswordProtectedMessage msg = new FieldPasswordProtectedMessage(
                    document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }
}
