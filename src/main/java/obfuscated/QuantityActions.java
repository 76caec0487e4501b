/*
 * Compares the number of document actions with an expected count. resolvePages stores the real
 * count and sets the passed mark only when the two are exactly equal. verify reports both counts
 * when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.QuantityActionsMessage;

public class QuantityActions extends AbstractCheck {

	private int numberValue;
	private IDocument document;
	private int foundActions;

	public QuantityActions(IDocument document, int numberValue) {
		this.document = document;
		this.numberValue = numberValue;
	}

	@Override
	public void resolvePages() {
		// Example: an expected count of 2 with 3 actions found fails, and the message shows 2
		// against 3.
		this.foundActions = document.getActions().size();
		if (this.foundActions == numberValue) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			QuantityActionsMessage message = new QuantityActionsMessage(document, numberValue,
					foundActions);
			throw new ObteToValidationException(message);
		}
	}
}
