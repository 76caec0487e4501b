/*
 * Compares the number of document fields with an expected count. resolvePages stores the real size
 * and sets the passed mark only when the two are exactly equal. verify reports both counts when
 * matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.QuantityFieldsMessage;

public class QuantityFields extends AbstractCheck {

	private int numberValue;
	private IDocument document;
	private int foundFields;

	public QuantityFields(IDocument document, int numberValue) {
		this.document = document;
		this.numberValue = numberValue;
	}

	@Override
	public void resolvePages() {
		// Example: an expected count of 5 with 4 fields found fails, and the message shows 5
		// against 4.
		this.foundFields = document.getFields().size();
		if (this.foundFields == numberValue) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			QuantityFieldsMessage message = new QuantityFieldsMessage(document, numberValue,
					foundFields);
			throw new ObteToValidationException(message);
		}
	}
}
