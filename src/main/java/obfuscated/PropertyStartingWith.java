package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.PropertyStartingWithMessage;

import java.util.Hashtable;

/**
 * Passes when the property value begins with the given prefix, compared exactly.
 */
public class PropertyStartingWith extends AbstractCheck {

	private String startsWith;
	private String foundValue;
	private String key;

	public PropertyStartingWith(Hashtable prop, String key, String startsWithStr) {
		properties = prop;
		this.key = key;
		this.startsWith = startsWithStr;

	}

	@Override
	public void resolvePages() {
		foundValue = (String) properties.get(key);
		// An empty prefix passes for any value, because every string starts with "". A missing key
		// leaves foundValue null, which fails.
		if (foundValue != null && foundValue.startsWith(startsWith)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PropertyStartingWithMessage message = new PropertyStartingWithMessage(document, key,
					startsWith, foundValue);
			throw new ObteToValidationException(message);
		}
	}

	private Hashtable properties;

}
