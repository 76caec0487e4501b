/*
 * Compares the tagging information of two documents. resolvePages reads both IMarkInfo objects and
 * checks that each key list contains all of the other's keys. It then compares the value under
 * every source key and marks the check passed only when all three tests hold. verify throws a
 * validation error carrying both tagging objects.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IMarkInfo;
import com.obteto.messages.CompareTaggingInfoMessage;

import java.util.Iterator;
import java.util.List;

/**
 * <code>CompareTaggingInfoCheck</code> determines whether both documents
 * contain the same tagging/accessibility information.
 */
public class CompareTaggingInfoCheck extends AbstractCheck {

	private IMarkInfo sourceTaggingInfo;
	private IMarkInfo targetTaggingInfo;
	private IDocument sourceDocument;
	private IDocument targetDocument;

	public CompareTaggingInfoCheck(IDocument sourceDocument, IDocument document) {
		this.sourceDocument = sourceDocument;
		this.targetDocument = document;
	}

	@Override
	public void resolvePages() {
		boolean allPropertiesIdentical = true;
		targetTaggingInfo = targetDocument.getTaggingInfo();
		sourceTaggingInfo = sourceDocument.getTaggingInfo();

		List targetKeys = targetTaggingInfo.keys();
		List sourceKeys = sourceTaggingInfo.keys();

		// Mutual containsAll makes the key lists equal as sets, ignoring order and repeats, so [a,
		// b] and [b, a, a] pass this step.
		boolean hasAllSourceProperties = targetKeys.containsAll(sourceKeys);
		boolean hasAllTargetProperties = sourceKeys.containsAll(targetKeys);

		// Values are looked up only for source keys, and keys present only in the target are
		// caught by the containsAll tests above. String.equals makes each value comparison exact
		// and case-sensitive.
		Iterator iterator = sourceKeys.iterator();
		while (iterator.hasNext()) {
			String sourcePropertyKey = (String) iterator.next();
			String targetValue = targetTaggingInfo.getValue(sourcePropertyKey);
			String sourceValue = sourceTaggingInfo.getValue(sourcePropertyKey);

			if (!targetValue.equals(sourceValue)) {
				allPropertiesIdentical = false;
			}
		}

		if (hasAllSourceProperties && hasAllTargetProperties
				&& allPropertiesIdentical) {
			this.markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			CompareTaggingInfoMessage msg = new CompareTaggingInfoMessage(
					document, sourceDocument, targetTaggingInfo, sourceTaggingInfo);
			throw new ObteToValidationException(msg);
		}
	}
}
