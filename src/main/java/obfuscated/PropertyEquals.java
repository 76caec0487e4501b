/*
 * Compares one property value, looked up by key in the given Hashtable, with the expected pattern
 * using Checks.textMatches under NORMALIZE whitespace handling. resolvePages stores the value and
 * sets the passed mark on a match. Otherwise verify reports the key, the pattern and the found
 * value.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Checks;
import com.obteto.messages.PropertyEqualsMessage;

import java.util.Hashtable;

public class PropertyEquals extends AbstractCheck {

	private String pattern;
	private String foundValue;
	private String key;

	public PropertyEquals(Hashtable prop, String key, String pattern) {
		this.properties = prop;
		this.key = key;
		this.pattern = pattern;
	}

	@Override
	public void resolvePages() {
		// A missing key makes Hashtable.get return null, and that null is passed to textMatches
		// and to the message. A null key throws NullPointerException.
		foundValue = (String) properties.get(key);
		if (Checks.textMatches(pattern, foundValue, WhitespaceProcessing.NORMALIZE)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PropertyEqualsMessage message = new PropertyEqualsMessage(document, key, pattern,
					foundValue);
			throw new ObteToValidationException(message);
		}
	}

	private Hashtable properties;

}
