/*
 * Compares the bookmark counts of two documents. When they differ, it reports both counts, naming
 * the given file and the first document as the actual side.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareBookmarkQuantityMessage;

public class BookmarkQuantityCheck extends AbstractCheck {
	private IDocument actual;
	private IDocument expected;
	private int expectedValue;
	private int actualValue;

	public BookmarkQuantityCheck(IDocument document1, IDocument document2) {
		actual = document1;
		expected = document2;
	}

	@Override
	public void resolvePages() {
		// Both counts come from the root bookmark's getNumberOfBookmarks; the first document is the
		// actual side.
		actualValue = actual.getBookmarkRoot().getNumberOfBookmarks();
		expectedValue = expected.getBookmarkRoot().getNumberOfBookmarks();
		if (actualValue == expectedValue)
			markPassed();
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			// The counts in the message are filled in only by resolvePages. If verify runs without
			// it, both counts are reported as zero.
			CompareBookmarkQuantityMessage ma = new CompareBookmarkQuantityMessage(
					file, actual, expectedValue, actualValue);
			throw new ObteToValidationException(ma);
		}
	}
}
