/*
 * Compares form field values of two documents, name by name. compareFields takes each field name
 * of the first document and passes both documents' value lists to allValuesMatch. allValuesMatch
 * counts equal pairs through compareFieldValue using fixed whitespace normalization, and any list
 * whose count differs from its size sets mismatchFound. Non-equal pairs overwrite the recorded
 * name and values, so verify reports the last failing pair seen. mismatchFound is never reset, so
 * once set it stays set.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.CompareFieldValuesMessage;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.MultiSet;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

public class FieldValuesComparison implements DocumentVerifier {

	private IDocument document;
	private IDocument otherDocument;
    private String fieldName;
    private String expectedValue;
	private String actualValue;
	private boolean mismatchFound = false;
	private int matchCount;


	public FieldValuesComparison(IDocument document, IDocument otherDocument) {
		this.document = document;
		this.otherDocument = otherDocument;
	}

	@Override
	public void resolvePages() {
        ArrayListValuedHashMap firstfields = document.getFields();
        ArrayListValuedHashMap secondfields = otherDocument.getFields();
		compareFields(firstfields, secondfields);
	}

    private void compareFields(ArrayListValuedHashMap firstfields,
			ArrayListValuedHashMap secondfields) {
		MultiSet keys = firstfields.keys();
		for (Iterator it = keys.iterator(); it.hasNext();) {
			String fieldname = (String) it.next();
			if (!allValuesMatch(firstfields.get(fieldname),
					secondfields.get(fieldname))) {
				mismatchFound = true;
			}
		}
	}

	private boolean allValuesMatch(List firstfieldValues, List secondfieldValues) {
        // counts the matching value pairs of both lists
        matchCount = 0;
		for (Iterator it = firstfieldValues.iterator(); it.hasNext();) {
			FormField field = (FormField) it.next();
			String fieldname = field.getName();
			String fieldvalue = field.getValue();
			for (int i = 0; i < secondfieldValues.size(); i++) {
                compareFieldValue(fieldname, fieldvalue,
						(FormField) secondfieldValues.get(i));
			}
		}
		// Every first value is compared with every second value: first [x] and second [x] give 1
		// of 1 and pass, while first [x] and second [y] give 0 of 1 and fail.
		if (matchCount == firstfieldValues.size()) {
			return true;
		}
		return false;
	}

	@Override
	public void verify(IDocument pdfDocument) {
		if (mismatchFound) {
            CompareFieldValuesMessage message = new CompareFieldValuesMessage(
					otherDocument, document, fieldName, actualValue,
					expectedValue);
			throw new ObteToValidationException(message);
		}
	}

	private void compareFieldValue(String expectedfieldname, String expectvalue,
			FormField field) {
		String actualvalue = field.getValue();
		// The whitespace mode is fixed to NORMALIZE here, independent of any setting elsewhere.
		if (TextMatchers.equalsNormalized(expectvalue, actualvalue,
				WhitespaceProcessing.NORMALIZE)) {
			matchCount++;
		} else {
            this.fieldName = expectedfieldname;
			this.expectedValue = expectvalue;
			this.actualValue = actualvalue;
		}
	}
}
