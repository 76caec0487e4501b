/*
 * Compares the number of document layers with an expected count. resolvePages stores the real size
 * and sets the passed mark only when the two are exactly equal. verify reports both counts when
 * matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.QuantityLayersMessage;

public class QuantityLayers extends AbstractCheck {

	private int numberValue;
	private IDocument document;
	private int found;

	public QuantityLayers(IDocument document, int numberValue) {
		this.document = document;
		this.numberValue = numberValue;
	}

	@Override
	public void resolvePages() {
		// Example: an expected count of 2 with no layers found fails, and the message shows 2
		// against 0.
		this.found = document.getLayers().size();
		if (this.found == numberValue) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			QuantityLayersMessage message = new QuantityLayersMessage(document, numberValue, found);
			throw new ObteToValidationException(message);
		}
	}
}
