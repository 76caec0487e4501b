package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldVisibleInPrintInverseMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Verifies that a form field is not visible in print.
 */
public class FieldNotVisibleInPrint extends AbstractCheck {

	protected com.obteto.internal.spi.FormField formField;

	public FieldNotVisibleInPrint(com.obteto.internal.spi.FormField formField) {
		this.formField = formField;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// Passes only when the field reports itself as not visible in print; any other field makes
		// verify throw the inverse print-visibility message naming the field.
		if (!formField.isVisibleInPrint())
			markPassed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			String fieldName = formField.getName();
			IPDFUnitMessage message = new FieldVisibleInPrintInverseMessage(
					document, fieldName);
			throw new ObteToValidationException(message);
		}
	}

}
