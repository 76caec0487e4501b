/*
 * Matches a form field's value against a regular expression: resolvePages uses String.matches,
 * which needs the entire value to match, and verify names the field and the pattern when the value
 * does not.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldValueRegexMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Passes when the whole field value matches the regular expression.
 */
public class FieldValueRegex extends AbstractCheck {

	protected String pattern;
	protected com.obteto.internal.spi.FormField formField;

	public FieldValueRegex(String pattern, com.obteto.internal.spi.FormField formField) {
		this.pattern = pattern;
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		String actualValue = formField.getValue();
		// With pattern "[0-9]+", the value "123" passes but "a123" fails; a pattern that does not
		// compile throws PatternSyntaxException here.
		if (actualValue.matches(pattern)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			String fieldName = formField.getName();
			IPDFUnitMessage message = new FieldValueRegexMessage(document, fieldName, pattern);
			throw new ObteToValidationException(message);
		}
	}

}
