/*
 * Passes when the document's font map is non-empty. verify throws a message that names only the
 * document when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FontsAvailableMessage;
import com.obteto.messages.IPDFUnitMessage;

public class FontsAvailable extends AbstractCheck {

	private IDocument document;

	public FontsAvailable(IDocument document) {
		this.document = document;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// Only emptiness is tested, so one font of any kind is enough.
		if (!document.getFonts().isEmpty()) {
			markPassed();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new FontsAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}

}
