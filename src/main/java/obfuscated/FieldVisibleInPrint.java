package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldVisibleInPrintMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Verifies that a form field is visible in print.
 */
public class FieldVisibleInPrint extends AbstractCheck {

	protected com.obteto.internal.spi.FormField formField;

	public FieldVisibleInPrint(com.obteto.internal.spi.FormField formField) {
		this.formField = formField;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// Passes only when the field reports itself as visible in print; otherwise verify throws the
		// print-visibility message naming the field.
		if (formField.isVisibleInPrint())
			markPassed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			String fieldName = formField.getName();
			IPDFUnitMessage message = new FieldVisibleInPrintMessage(document,
					fieldName);
			throw new ObteToValidationException(message);
		}
	}

}
