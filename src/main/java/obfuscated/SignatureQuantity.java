/*
 * Compares the document's signature count with an expected number. resolvePages reads and stores
 * the actual count, and verify reports it beside the expected count, so verify must run after
 * resolvePages.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.SignatureQuantityMessage;

public class SignatureQuantity extends AbstractCheck {

	private int expectedCount;

	private int actualCount;

	private IDocument document;

	public SignatureQuantity(IDocument document, int expectedCount) {
		this.document = document;
		this.expectedCount = expectedCount;
	}

	@Override
	public void resolvePages() {
		actualCount = document.getNumberOfSignatures();
		// Only an exact match passes: expecting 2 when the document has 3 signatures fails.
		if (expectedCount == actualCount)
			markPassed();
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new SignatureQuantityMessage(document,
					expectedCount, actualCount);
			throw new ObteToValidationException(message);
		}
	}

}
