package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.field.FieldType;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldTypeMessage;

/**
 * <code>FieldTypeCheck</code> tests whether the field has the expected type. Types are compared
 * by their PDF value ("Tx", "Btn", "Ch", "Sig"), because the adapter reports every button as
 * RADIOBUTTON and every choice field as CHOICE.
 */
public class FieldTypeCheck extends AbstractCheck {

    private FieldType expectedType;
    private FormField formField;

    public FieldTypeCheck(FieldType expectedType, FormField formField) {
        this.expectedType = expectedType;
        this.formField = formField;
    }

    @Override
    public void resolvePages() {
        FieldType actualType = formField.getFieldType();
        if (actualType.getValueAsString().equals(expectedType.getValueAsString())) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fieldName = formField.getName();
            FieldTypeMessage msg = new FieldTypeMessage(document, fieldName);
            throw new ObteToValidationException(msg);
        }
    }

}
