package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldVisibleOnScreenMessage;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Verifies that a form field is visible on screen.
 */
public class FieldVisibleOnScreen extends AbstractCheck {

	protected com.obteto.internal.spi.FormField formField;

	public FieldVisibleOnScreen(com.obteto.internal.spi.FormField formField) {
		this.formField = formField;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// Passes only when the field reports itself as visible on screen; otherwise verify throws the
		// screen-visibility message naming the field.
		if (formField.isVisibleOnScreen())
			markPassed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			String fieldName = formField.getName();
			IPDFUnitMessage message = new FieldVisibleOnScreenMessage(document,
					fieldName);
			throw new ObteToValidationException(message);
		}
	}

}
