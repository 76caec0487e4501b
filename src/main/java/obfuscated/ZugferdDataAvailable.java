/*
 * Treats ZUGFeRD data as present when its XML root element has at least one child node. If the
 * check has not passed, verify throws a validation exception.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.ZugferdDataAvailableMessage;

import org.w3c.dom.Document;

/**
 * Check if zugferd data is available.
 * 
 */
public class ZugferdDataAvailable extends AbstractCheck {

	private Document zugferdDocument;

	public ZugferdDataAvailable(Document zugferdDocument) {
		this.zugferdDocument = zugferdDocument;
	}

	@Override
	public void resolvePages() {
		// Any child node counts, so a root holding only a whitespace text node or a comment still
		// passes.
		if (zugferdDocument.getDocumentElement().getChildNodes().getLength() > 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			ZugferdDataAvailableMessage m = new ZugferdDataAvailableMessage(
					document);
			throw new ObteToValidationException(m);
		}
	}

}
