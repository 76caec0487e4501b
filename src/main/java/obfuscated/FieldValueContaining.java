/*
 * Tests a form field's value for a substring: resolvePages reads the value and asks
 * TextMatchers.contains with whitespace normalisation, passing on a hit, and verify builds a
 * message from the field name, the expected text and the value.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.FieldValueContainingMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Passes when the field value contains the expected text, with whitespace normalised before
 * comparing.
 */
public class FieldValueContaining extends AbstractCheck {

	protected String expectedText;
	protected com.obteto.internal.spi.FormField formField;

	public FieldValueContaining(String expectedText, com.obteto.internal.spi.FormField formField) {
		this.expectedText = expectedText;
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		String actualValue = formField.getValue();
		// Whitespace processing happens inside TextMatchers, so neither string is changed at this
		// point.
		if (TextMatchers.contains(actualValue, expectedText, WhitespaceProcessing.NORMALIZE)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			String fieldName = formField.getName();
			// The value is read again from the field, so the message shows it as stored rather
			// than in the normalised form used for the comparison.
			String actualFieldValue = formField.getValue();
			IPDFUnitMessage message = new FieldValueContainingMessage(document, fieldName, expectedText,
					actualFieldValue);
			throw new ObteToValidationException(message);
		}
	}

}
