/*
 * Compares how many tagging info keys two documents have, with the documents taken from the
 * validators at construction; resolvePages stores both counts, and verify, run after it, throws
 * with them when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareTaggingInfoQuantityMessage;
import com.obteto.validators.DocumentValidator;

/**
 * <code>TaggingInfoCountEquals</code> checks if the documents have the same
 * number of tagging info entries.
 */
public class TaggingInfoCountEquals extends AbstractCheck {

	private int sourceTagCount;
	private int targetTagCount;

	private IDocument sourceDocument;
	private IDocument targetDocument;

	public TaggingInfoCountEquals(DocumentValidator sourceValidator,
			DocumentValidator targetValidator) {

		this.sourceDocument = sourceValidator.getDocument();
		this.targetDocument = targetValidator.getDocument();
	}

	@Override
	public void resolvePages() {
		// Only key counts are compared: 3 keys in the source and 4 in the target fail, while 3 and
		// 3 pass whatever the keys are.
		sourceTagCount = sourceDocument.getTaggingInfo().keys().size();
		targetTagCount = targetDocument.getTaggingInfo().keys().size();

		if (sourceTagCount == targetTagCount) {
			markPassed();
		}
	}

	/**
	 * The message takes the target count before the source count.
	 */
	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			CompareTaggingInfoQuantityMessage msg = new CompareTaggingInfoQuantityMessage(
					document, sourceDocument, targetTagCount, sourceTagCount);
			throw new ObteToValidationException(msg);
		}
	}
}
