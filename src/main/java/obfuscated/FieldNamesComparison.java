/*
 * Compares the form field names of two documents in both directions. resolvePages reads both field
 * maps, records whether every name of the first exists in the second and the reverse, and keeps
 * one offending name per direction. verify checks the first direction before the second, so when
 * both fail only the name found only in the first document is reported. Both flags start false, so
 * resolvePages must run before verify.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareFieldNamesMessage;

import java.util.Iterator;

import org.apache.commons.collections4.MultiSet;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

public class FieldNamesComparison implements DocumentVerifier {

	private IDocument document;
	private IDocument otherDocument;
	private String firstOnlyField;
	private String secondOnlyField;
	private boolean secondFieldsPresent;
	private boolean firstFieldsPresent;

	public FieldNamesComparison(IDocument document, IDocument otherDocument) {
		this.document = document;
		this.otherDocument = otherDocument;
	}

	@Override
	public void resolvePages() {
		ArrayListValuedHashMap firstfields = document.getFields();
		ArrayListValuedHashMap secondfields = otherDocument.getFields();
		findMissingFields(firstfields, secondfields);
		findExtraFields(firstfields, secondfields);
	}

	@Override
	public void verify(IDocument pdfDocument) {
		if (!firstFieldsPresent) {
			CompareFieldNamesMessage message = new CompareFieldNamesMessage(
					document, otherDocument, firstOnlyField);
			throw new ObteToValidationException(message);
		}
		if (!secondFieldsPresent) {
			CompareFieldNamesMessage message = new CompareFieldNamesMessage(
					otherDocument, document, secondOnlyField);
			throw new ObteToValidationException(message);
		}
	}

	private void findExtraFields(ArrayListValuedHashMap firstfields,
			ArrayListValuedHashMap secondfields) {
		// keys() is a MultiSet, so a name with several values is visited once per value; the
		// repeats give the same result.
		MultiSet keys = secondfields.keys();
		secondFieldsPresent = true;
		for (Iterator it = keys.iterator(); it.hasNext();) {
			String fieldname = (String) it.next();
			if (!firstfields.containsKey(fieldname)) {
				secondOnlyField = fieldname;
				secondFieldsPresent = false;
			}
		}

	}

	private void findMissingFields(ArrayListValuedHashMap firstfields,
			ArrayListValuedHashMap secondfields) {
		MultiSet keys = firstfields.keys();
		firstFieldsPresent = true;
		for (Iterator it = keys.iterator(); it.hasNext();) {
			String fieldname = (String) it.next();
			if (!secondfields.containsKey(fieldname)) {
				// Each miss overwrites the name: with first {a,b} and second {b,c}, firstOnlyField
				// ends as a, secondOnlyField as c, and verify reports a.
				firstOnlyField = fieldname;
				firstFieldsPresent = false;
			}
		}
	}
}
