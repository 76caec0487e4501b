/*
 * Passes when the document reports at least one signature: any count above zero sets the passed
 * mark, and a count of zero leads verify to throw ObteToValidationException.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.SignatureAvailableMessage;

public class SignatureAvailable extends AbstractCheck {

	private IDocument document;

	public SignatureAvailable(IDocument document) {
		this.document = document;
	}

	@Override
	public void resolvePages() {
		if (document.getNumberOfSignatures() > 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			SignatureAvailableMessage message = new SignatureAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
