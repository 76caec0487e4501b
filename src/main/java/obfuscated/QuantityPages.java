/*
 * Compares the document's page count with an expected number. resolvePages stores the real count
 * and sets the passed mark only when the two are exactly equal. verify reports both numbers when
 * matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.QuantityPagesMessage;

public class QuantityPages extends AbstractCheck {

	private int expectedNumber;
	private IDocument document;
	private int actualNumber;

	public QuantityPages(IDocument document, int numberValue) {
		this.document = document;
		this.expectedNumber = numberValue;
	}

	@Override
	public void resolvePages() {
		// Example: an expected count of 10 with 12 pages fails, and the message shows 10 against
		// 12.
		this.actualNumber = document.getNumberOfPages();
		if (this.actualNumber == expectedNumber) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			QuantityPagesMessage message = new QuantityPagesMessage(document, expectedNumber,
					actualNumber);
			throw new ObteToValidationException(message);
		}
	}
}
