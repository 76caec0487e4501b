/*
 * Passes when the document reports being linearized; resolvePages asks the document given at
 * construction, and verify, called afterwards, throws a message naming the document when matches()
 * is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.LinearizedMessage;

/**
 * Passes when the document is linearized (optimized for fast web view).
 */
public class LinearizedRule extends AbstractCheck {

	private IDocument document;

	public LinearizedRule(IDocument document) {
		this.document = document;
	}

	@Override
	public void resolvePages() {
		if (document.isLinearized()) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			LinearizedMessage message = new LinearizedMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
