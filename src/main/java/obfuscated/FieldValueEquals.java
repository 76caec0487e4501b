/*
 * Compares a form field's whole value with an expected text: resolvePages passes when
 * TextMatchers.equalsNormalized finds them equal under whitespace normalisation, and verify
 * otherwise reports the field name, the expected text and the value.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.FieldValueEqualsMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Passes when the field value equals the expected text, with whitespace normalised before
 * comparing.
 */
public class FieldValueEquals extends AbstractCheck {

	protected String expectedValue;
	protected com.obteto.internal.spi.FormField formField;

	public FieldValueEquals(String expectedValue, com.obteto.internal.spi.FormField formField) {
		this.expectedValue = expectedValue;
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		String actualValue = formField.getValue();
		// Both strings are passed in unprocessed; the whitespace rule travels as the third
		// argument.
		if (TextMatchers.equalsNormalized(actualValue, expectedValue, WhitespaceProcessing.NORMALIZE)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			String fieldName = formField.getName();
			// The value is re-read for the message, so it shows the value as stored, not as
			// compared.
			String actualFieldValue = formField.getValue();
			IPDFUnitMessage message = new FieldValueEqualsMessage(document, fieldName, expectedValue,
					actualFieldValue);
			throw new ObteToValidationException(message);
		}
	}

}
