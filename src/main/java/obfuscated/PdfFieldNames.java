package obfuscated;

import org.apache.pdfbox.pdmodel.interactive.form.PDField;

public final class PdfFieldNames {

	/**
	 * Returns the fully qualified name of the given field.
	 * 
	 * @param field the field
	 * @return the fully qualified field name
	 */
	public static String qualifiedName(PDField field) {
		// PDFBox joins the parent field names with dots to build this name.
		return field.getFullyQualifiedName();
	}
}
