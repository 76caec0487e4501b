/*
 * Passes when the destinations given at construction report that any are available; resolvePages
 * asks them once, and verify, called after it, throws a message naming only the document when
 * matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Destinations;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.NamedDestinationAvailableMessage;

/**
 * Passes when the document has at least one named destination.
 */
public class NamedDestinationAvailableRule extends AbstractCheck {

	private Destinations destinations;

	public NamedDestinationAvailableRule(Destinations destinations) {
		this.destinations = destinations;
	}

	@Override
	public void resolvePages() {
		if (destinations.available()) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			NamedDestinationAvailableMessage message = new NamedDestinationAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
