package obfuscated;

import org.apache.pdfbox.pdmodel.interactive.form.PDChoice;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;

/**
 * Access to the values of form fields.
 * 
 */
public final class FormFieldValues {

    /**
     * Retrieves the field value in string representation.
     * 
     * @param field the field to examine.
     * @return the field value as text.
     */
    public static String getFieldValueText(PDField field) {
        // Delegates to PDFBox. The text form depends on the concrete field class, except that
        // the selected values of a choice field are joined by ", " rather than shown as "[a, b]".
        if (field instanceof PDChoice) {
            return String.join(", ", ((PDChoice) field).getValue());
        }
        return field.getValueAsString();
    }

}
