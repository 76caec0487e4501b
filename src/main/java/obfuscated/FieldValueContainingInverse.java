/*
 * Negated substring test on a form field: resolvePages passes only when TextMatchers.contains
 * reports no occurrence of the unwanted text under whitespace normalisation, and verify names the
 * field and that text when the check has not passed.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.FieldValueContainingInverseMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Passes when the field value does not contain the given text, with whitespace normalised before
 * comparing.
 */
public class FieldValueContainingInverse extends AbstractCheck {

	protected String unexpectedText;
	protected com.obteto.internal.spi.FormField formField;

	public FieldValueContainingInverse(String unexpectedText, com.obteto.internal.spi.FormField formField) {
		this.unexpectedText = unexpectedText;
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		String actualValue = formField.getValue();
		// This is the same contains call the positive containing check makes, with its result
		// negated.
		if (!TextMatchers.contains(actualValue, unexpectedText, WhitespaceProcessing.NORMALIZE)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			String fieldName = formField.getName();
			// Unlike the positive check, the message carries no field value, only the field name
			// and the unwanted text.
			IPDFUnitMessage message = new FieldValueContainingInverseMessage(document, fieldName,
					unexpectedText);
			throw new ObteToValidationException(message);
		}
	}

}
