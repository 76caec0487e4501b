/*
 * Tests whether a form field's value ends with a suffix: resolvePages calls TextMatchers.endsWith
 * with whitespace normalisation and passes on true, and verify rereads the value and reports the
 * field name, the suffix and the value.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.FieldValueEndingWithMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Passes when the field value ends with the expected suffix, with whitespace normalised before
 * comparing.
 */
public class FieldValueEndsWith extends AbstractCheck {

	protected String expectedSuffix;
	protected com.obteto.internal.spi.FormField formField;

	public FieldValueEndsWith(String expectedSuffix, com.obteto.internal.spi.FormField formField) {
		this.expectedSuffix = expectedSuffix;
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		String actualValue = formField.getValue();
		// The raw field value goes in here; normalisation is left to TextMatchers through the
		// third argument.
		if (TextMatchers.endsWith(actualValue, expectedSuffix, WhitespaceProcessing.NORMALIZE)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			String fieldName = formField.getName();
			// The value is read again from the field, so the message shows it as stored rather
			// than as it was compared.
			String actualFieldValue = formField.getValue();
			IPDFUnitMessage message = new FieldValueEndingWithMessage(document, fieldName, expectedSuffix,
					actualFieldValue);
			throw new ObteToValidationException(message);
		}
	}

}
