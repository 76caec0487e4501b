/*
 * Checks that a form field's value starts with an expected prefix, with whitespace normalized
 * during the comparison. The constructor trims the prefix once, and the failure message shows that
 * trimmed prefix. verify reports the field name, the prefix and the actual value when matches() is
 * false.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.FieldValueStartingWithMessage;
import com.obteto.messages.IPDFUnitMessage;

public class FieldValueStartsWith extends AbstractCheck {

	protected String expectedPrefix;
	protected com.obteto.internal.spi.FormField formField;

	public FieldValueStartsWith(String expectedPrefix, com.obteto.internal.spi.FormField formField) {
		// Trimmed here, so an expected "  Abc " is compared and reported as "Abc"; a null prefix
		// throws a NullPointerException at construction.
		this.expectedPrefix = expectedPrefix.trim();
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		String actualValue = formField.getValue();
		if (TextMatchers.startsWith(actualValue, expectedPrefix, WhitespaceProcessing.NORMALIZE)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			String fieldName = formField.getName();
			String actualFieldValue = formField.getValue();
			IPDFUnitMessage message = new FieldValueStartingWithMessage(document, fieldName, expectedPrefix,
					actualFieldValue);
			throw new ObteToValidationException(message);
		}
	}

}
