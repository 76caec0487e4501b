/*
 * Passes when the destinations given at construction contain the given name; resolvePages asks
 * containsName, and verify, run afterwards, throws with that name when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Destinations;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.NamedDestinationNameMessage;

/**
 * Passes when a named destination with exactly the given name exists.
 */
public class NamedDestinationNameRule extends AbstractCheck {

	private Destinations destinations;
	private String destinationName;

	public NamedDestinationNameRule(Destinations destinations, String destinationName) {
		this.destinations = destinations;
		this.destinationName = destinationName;
	}

	@Override
	public void resolvePages() {
		// How names are compared is left to containsName; the name is handed on unchanged.
		if (destinations.containsName(destinationName)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			NamedDestinationNameMessage message = new NamedDestinationNameMessage(document, destinationName);
			throw new ObteToValidationException(message);
		}
	}
}
