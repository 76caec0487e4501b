/*
 * Checks that one form field carries JavaScript, testing only that getJavaScripts returns a
 * non-empty collection without looking at the scripts themselves.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldJavascriptActionAvailableMessage;

public class FieldJavaScriptActionValidator extends AbstractCheck {
    private FormField field;

    public FieldJavaScriptActionValidator(FormField field) {
        this.field = field;
    }

    @Override
    public void resolvePages() {
        // Passes when the field has at least one script; otherwise verify throws a message with
        // the field name.
        if (!field.getJavaScripts().isEmpty()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = field.getName();
            // The message identifies the field only by name, together with the document passed to
            // verify.
            FieldJavascriptActionAvailableMessage msg = new FieldJavascriptActionAvailableMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
