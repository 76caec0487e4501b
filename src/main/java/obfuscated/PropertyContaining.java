package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.PropertyContainingMessage;

import java.util.Hashtable;

/**
 * Utility for matching if a property contains a given value.
 * 
 */

public class PropertyContaining extends AbstractCheck {

	protected Hashtable properties;
	protected String key;
	protected String expectedValue;
	protected String actualValue;
	protected WhitespaceProcessing whitespace;

	public PropertyContaining(Hashtable properties, String key, String value,
			WhitespaceProcessing processing) {
		this.properties = properties;
		this.key = key;
		this.expectedValue = value;
		this.whitespace = processing;
	}

	@Override
	public void resolvePages() {
		// A missing key leaves actualValue null. A value that is not a String throws
		// ClassCastException.
		actualValue = (String) properties.get(key);

		// The whitespace mode is passed to contains unchanged, so the normalization rules are
		// decided there.
		if (TextMatchers.contains(actualValue, expectedValue, whitespace)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PropertyContainingMessage m = new PropertyContainingMessage(
					document, key, expectedValue, actualValue);
			throw new ObteToValidationException(m);
		}
	}
}
