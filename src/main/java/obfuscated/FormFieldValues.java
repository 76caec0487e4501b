package obfuscated;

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
        // Delegates to PDFBox. The text form depends on the concrete field class.
        return field.getValueAsString();
    }

}
