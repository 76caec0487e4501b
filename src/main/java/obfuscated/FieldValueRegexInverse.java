/*
 * Negates the regex check on a form field: resolvePages passes when String.matches is false for
 * the whole value, and verify names the field and the pattern when the value did match.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldValueRegexInverseMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Passes when the whole field value does not match the regular expression.
 */
public class FieldValueRegexInverse extends AbstractCheck {

	protected String pattern;
	protected com.obteto.internal.spi.FormField formField;

	public FieldValueRegexInverse(String pattern, com.obteto.internal.spi.FormField formField) {
		this.pattern = pattern;
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		String actualValue = formField.getValue();
		// A partial hit still passes: with pattern "[0-9]+", the value "a123" passes and "123"
		// fails.
		if (!actualValue.matches(pattern)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			String fieldName = formField.getName();
			IPDFUnitMessage message = new FieldValueRegexInverseMessage(document, fieldName, pattern);
			throw new ObteToValidationException(message);
		}
	}

}
