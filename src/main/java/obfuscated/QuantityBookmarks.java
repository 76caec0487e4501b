/*
 * Compares the bookmark count taken from the document's bookmark root with an expected number.
 * resolvePages stores the count and sets the passed mark only when the two are exactly equal.
 * verify reports both numbers when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.QuantityBookmarksMessage;

public class QuantityBookmarks extends AbstractCheck {

	private int numberValue;
	private IDocument document;
	private int found;

	public QuantityBookmarks(IDocument document, int numberValue) {
		this.document = document;
		this.numberValue = numberValue;
	}

	@Override
	public void resolvePages() {
		// Example: an expected count of 0 with one bookmark found fails, and the message shows 0
		// against 1.
		this.found = document.getBookmarkRoot().getNumberOfBookmarks();
		if (this.found == numberValue) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			QuantityBookmarksMessage message = new QuantityBookmarksMessage(document, numberValue,
					found);
			throw new ObteToValidationException(message);
		}
	}
}
