package obfuscated;

import org.apache.pdfbox.pdmodel.interactive.form.PDField;

/**
 * Access to the type of form fields.
 * 
 */
public final class FormFieldTypes {

    /**
     * Returns the result of <code>PDField.getFieldType()</code>.
     * 
     * @param field the form field.
     * @return the field type.
     */
    public static String getFieldType(PDField field) {
        // Delegates to PDFBox. The returned string is whatever field type PDField reports.
        return field.getFieldType();
    }

}
