/*
 * Compares the document's page count with a limit: resolvePages reads the count and passes when it
 * is strictly below the limit, and verify reports both count and limit when the check has not
 * passed.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.DocumentLessPagesMessage;

/**
 * Passes when the document has fewer pages than the given number (hasLessPagesThan).
 */
public class DocumentLessPages extends AbstractCheck {

	private int limit;
	private IDocument document;
	private int actualNumber;

	public DocumentLessPages(IDocument document, int limit) {
		this.document = document;
		this.limit = limit;
	}

	@Override
	public void resolvePages() {
		// The count is stored because verify needs it for the message; it is set only here, so
		// this method must run before verify.
		this.actualNumber = document.getNumberOfPages();
		// The comparison is strict: with limit 3, a 2-page document passes and a 3-page one does
		// not.
		if (this.actualNumber < limit) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			DocumentLessPagesMessage message = new DocumentLessPagesMessage(document, actualNumber,
					limit);
			throw new ObteToValidationException(message);
		}
	}
}
