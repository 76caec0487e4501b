package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.PropertyAvailableMessage;

import java.util.Hashtable;

/**
 * Utility for matching if a property is available or not. That is the case if
 * there is a key /property in the properties object.
 * 
 */

public class PropertyAvailable extends AbstractCheck {

	private Hashtable properties;
	private String key;

	public PropertyAvailable(Hashtable properties, String key) {
		this.properties = properties;
		this.key = key;
	}

	@Override
	public void resolvePages() {
		// Only the presence of the key counts; the stored value is never inspected. A null key
		// makes Hashtable throw NullPointerException.
		if (properties.containsKey(key)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PropertyAvailableMessage m = new PropertyAvailableMessage(document,
					key);
			throw new ObteToValidationException(m);
		}
	}

}
