package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.PropertyRegexInverseMessage;

import java.util.Hashtable;

/**
 * Passes only when the property value does not match the regex.
 */
public class PropertyRegexInverse extends AbstractCheck {

	protected String pattern;
	protected String foundValue;
	protected String key;

	public PropertyRegexInverse(Hashtable prop, String key, String pattern) {
		this.properties = prop;
		this.key = key;
		this.pattern = pattern;
	}

	@Override
	public void resolvePages() {
		foundValue = (String) properties.get(key);
		// String.matches needs the whole value to match, so pattern "ab" against "abc" is no match
		// and the check passes. A missing key leaves foundValue null, which passes too.
		if (foundValue == null || !foundValue.matches(pattern)) {
			markPassed();
		}
	}

	@Override
	public boolean matches() {
		return isPassed();
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PropertyRegexInverseMessage message = new PropertyRegexInverseMessage(document, key,
					pattern, foundValue);
			throw new ObteToValidationException(message);
		}
	}

	protected Hashtable properties;

}
