package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.PropertyEndingWithMessage;

import java.util.Hashtable;

/**
 * Utility for matching whether a property ends with a given suffix.
 * 
 */

public class PropertyEndingWith extends AbstractCheck {

	private Hashtable properties;
	private String key;
	private String suffix;
	private String actualValue;

	public PropertyEndingWith(Hashtable properties, String key, String suffix) {
		this.properties = properties;
		this.key = key;
		this.suffix = suffix;
	}

	@Override
	public void resolvePages() {
		// A value that is not a String throws ClassCastException here.
		actualValue = (String) properties.get(key);

		// A missing key leaves actualValue null, which fails. An empty suffix passes for any
		// value.
		if (actualValue != null && actualValue.endsWith(suffix)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PropertyEndingWithMessage m = new PropertyEndingWithMessage(
					document, key, suffix, actualValue);
			throw new ObteToValidationException(m);
		}
	}
}
