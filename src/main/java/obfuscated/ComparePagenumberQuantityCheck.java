/*
 * Compares the sizes of two page-number lists, one for the source and one for the target. Neither
 * document is read for the comparison. resolvePages marks the check passed when both lists hold
 * the same number of entries, and verify throws a validation error naming both counts.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.ComparePagenumberQuantityMessage;

/**
 * <code>ComparePagenumberQuantityCheck</code> checks if the documents have the
 * same number of pages.
 */
public class ComparePagenumberQuantityCheck extends AbstractCheck {

	private int sourcePageCount;
	private int targetPageCount;

	private IDocument sourceDocument;
	/**
	 * Only the entry count of each list matters: pages 1, 2, 3 against pages 4, 5, 6 passes.
	 */
	private PageNumberList sourcePageNumbers;
	private PageNumberList targetPageNumbers;

	public ComparePagenumberQuantityCheck(IDocument sourceDocument,
			PageNumberList sourcePageNumbers,
			PageNumberList targetPageNumbers) {
		this.sourceDocument = sourceDocument;
		this.sourcePageNumbers = sourcePageNumbers;
		this.targetPageNumbers = targetPageNumbers;
	}

	@Override
	public void resolvePages() {
		sourcePageCount = sourcePageNumbers.size();
		targetPageCount = targetPageNumbers.size();

		if (sourcePageCount == targetPageCount) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument pdf) {
		if (!this.matches()) {
			// The document handed to verify comes first in the message, and the target count comes
			// before the source count.
			ComparePagenumberQuantityMessage msg = new ComparePagenumberQuantityMessage(
					pdf, sourceDocument, targetPageCount, sourcePageCount);
			throw new ObteToValidationException(msg);
		}
	}

}
