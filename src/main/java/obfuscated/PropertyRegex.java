package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.PropertyRegexMessage;

import java.util.Hashtable;

/**
 * Checks that a property value matches a regular expression.
 */
public class PropertyRegex extends AbstractCheck {

	/**
	 * Key, pattern and found value are all kept for the failure message.
	 */
	protected String pattern;
	protected String foundValue;
	protected String key;

	/**
	 * Create new check for a property key
	 * 
	 * @param prop
	 *            properties
	 * @param key
	 *            property key
	 * @param pattern
	 *            regex pattern
	 */
	public PropertyRegex(Hashtable prop, String key, String pattern) {
		this.properties = prop;
		this.key = key;
		this.pattern = pattern;
	}

	@Override
	public void resolvePages() {
		foundValue = (String) properties.get(key);
		// String.matches needs the whole value to match: "a.c" passes for "abc" but fails for
		// "xabcx". A missing key leaves foundValue null, which fails.
		if (foundValue != null && foundValue.matches(pattern)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {

		if (!matches()) {
			PropertyRegexMessage message = new PropertyRegexMessage(document, key, pattern,
					foundValue);
			throw new ObteToValidationException(message);
		}
	}

	protected Hashtable properties;

}
