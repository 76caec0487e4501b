package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldVisibleOnScreenInverseMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Verifies that a form field is not visible on screen.
 */
public class FieldNotVisibleOnScreen extends AbstractCheck {

	protected com.obteto.internal.spi.FormField formField;

	public FieldNotVisibleOnScreen(com.obteto.internal.spi.FormField formField) {
		this.formField = formField;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// Passes only when the field reports itself as not visible on screen; any visible field makes
		// verify throw the inverse screen-visibility message naming the field.
		if (!formField.isVisibleOnScreen())
			markPassed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			String fieldName = formField.getName();
			IPDFUnitMessage message = new FieldVisibleOnScreenInverseMessage(
					document, fieldName);
			throw new ObteToValidationException(message);
		}
	}

}
