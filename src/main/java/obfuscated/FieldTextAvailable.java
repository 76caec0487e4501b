/*
 * Checks that a form field holds some text: resolvePages runs the field value through whitespace
 * normalisation and passes when anything remains, and verify names the field in the failure
 * message.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldTextAvailableMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Passes when the field value holds some text once whitespace is normalised.
 */
public class FieldTextAvailable extends AbstractCheck {

	protected com.obteto.internal.spi.FormField formField;

	public FieldTextAvailable(com.obteto.internal.spi.FormField formField) {
		this.formField = formField;
	}

	@Override
	public void resolvePages() {
		// The field value is normalised before it is measured.
		String actualValue = WhitespaceProcessing.NORMALIZE.process(formField.getValue());
		// Length is measured after processing, so the length of the raw value does not decide the
		// result.
		if (actualValue.length() > 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			String fieldName = formField.getName();
			IPDFUnitMessage message = new FieldTextAvailableMessage(document, fieldName);
			throw new ObteToValidationException(message);
		}
	}

}
