/*
 * Compares one named property between two documents. resolvePages looks the key up in each
 * document's property table and marks the check passed when TextMatchers.equalsNormalized, with
 * whitespace set to NORMALIZE, accepts the two values. verify throws a validation error naming the
 * key and both values.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.ComparePropertyValueMessage;

import java.util.Hashtable;

/**
 * <code>ComparePropertyValueCheck</code> tests, whether both documents
 * provide the same value for the given property. The source value and
 * the target value are resolved in {@link #resolvePages()}.
 */
public class ComparePropertyValueCheck extends AbstractCheck {

	private String targetValue;
	private String sourceValue;

	private String propertyKey;
	private IDocument targetDocument;
	private IDocument sourceDocument;

	public ComparePropertyValueCheck(String propertyKey, IDocument sourceDocument,
			IDocument targetDocument) {
		this.propertyKey = propertyKey;
		this.sourceDocument = sourceDocument;
		this.targetDocument = targetDocument;
	}

	@Override
	public void resolvePages() {
		Hashtable sourceProperties = sourceDocument.getProperties();
		Hashtable targetProperties = targetDocument.getProperties();

		// Hashtable.get returns null for an absent key, so a missing property reaches the
		// comparison as null. A null key throws NullPointerException, and a stored value that is
		// not a String fails the cast.
		sourceValue = (String) sourceProperties.get(propertyKey);
		targetValue = (String) targetProperties.get(propertyKey);

		if (TextMatchers.equalsNormalized(sourceValue, targetValue,
				WhitespaceProcessing.NORMALIZE)) {
			this.markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			ComparePropertyValueMessage pm = new ComparePropertyValueMessage(
					document, sourceDocument, propertyKey, targetValue, sourceValue);
			throw new ObteToValidationException(pm);
		}
	}

}
