/*
 * Works like the fewer-pages check with the comparison reversed: resolvePages stores the page
 * count and passes when it exceeds the limit, and verify puts count and limit into the failure
 * message.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.DocumentMorePagesMessage;

/**
 * Passes when the document has more pages than the given number (hasMorePagesThan).
 */
public class DocumentMorePages extends AbstractCheck {

	private int limit;
	private IDocument document;
	private int actualNumber;

	public DocumentMorePages(IDocument document, int limit) {
		this.document = document;
		this.limit = limit;
	}

	@Override
	public void resolvePages() {
		// Set only here, so resolvePages must run before verify for the message to hold the real
		// count.
		this.actualNumber = document.getNumberOfPages();
		// The comparison is strict: with limit 3, a 4-page document passes and a document with
		// exactly 3 pages fails.
		if (this.actualNumber > limit) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			DocumentMorePagesMessage message = new DocumentMorePagesMessage(document, actualNumber,
					limit);
			throw new ObteToValidationException(message);
		}
	}
}
