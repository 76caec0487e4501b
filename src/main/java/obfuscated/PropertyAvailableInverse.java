package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.PropertyAvailableInverseMessage;

import java.util.Hashtable;

/**
 * Utility for matching if a property is available or not. That is the case if
 * there is a key /property in the properties object.
 * 
 */

public class PropertyAvailableInverse extends AbstractCheck {

	private Hashtable properties;
	private String key;

	public PropertyAvailableInverse(Hashtable properties, String key) {
		this.properties = properties;
		this.key = key;
	}

	@Override
	public void resolvePages() {
		// Passes only when the key is absent, so a key mapped to any value fails. Hashtable throws
		// NullPointerException for a null key.
		if (!properties.containsKey(key)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PropertyAvailableInverseMessage m = new PropertyAvailableInverseMessage(
					document, key);
			throw new ObteToValidationException(m);
		}
	}

}
