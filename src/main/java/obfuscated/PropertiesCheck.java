/*
 * Compares the document properties of two documents. The tables must have the same size, and every
 * key of the first must map to an equal value in the second, with whitespace normalized. verify
 * reports both tables when they differ.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.CompareAllPropertiesMessage;

import java.util.Enumeration;
import java.util.Hashtable;

public class PropertiesCheck extends AbstractCheck {

	private Hashtable properties;
	private Hashtable secondProperties;
	private IDocument document;
	private IDocument secondDocument;

	public PropertiesCheck(IDocument document, IDocument secondDocument) {
		this.document = document;
		this.secondDocument = secondDocument;
	}

	@Override
    public void resolvePages() {
		properties = document.getProperties();
		secondProperties = secondDocument.getProperties();
		// A size mismatch fails without comparing any values. With equal sizes, looping over the
		// keys of one side is enough to pair up the entries.
		if (properties.size() != secondProperties.size()) {
			return;
		}
		if (compareAllValues()) {
			markPassed();
		}
	}

    @Override
    public void verify(IDocument file) {
		if (!matches()) {
			CompareAllPropertiesMessage ma = new CompareAllPropertiesMessage(
					file, document, secondProperties, properties);
			throw new ObteToValidationException(ma);
		}
	}

	private boolean compareAllValues() {
		boolean allEqual = true;
		Enumeration propertyEnum = properties.keys();
		while (propertyEnum.hasMoreElements()) {
			String key = (String) propertyEnum
					.nextElement();
			// The loop keeps going after a difference; only the overall result is used.
			if (!TextMatchers.equalsNormalized((String) properties.get(key),
					(String) secondProperties.get(key), WhitespaceProcessing.NORMALIZE)) {
				allEqual = false;
			}
		}

		return allEqual;
	}

}
