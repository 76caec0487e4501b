/*
 * Passes only when the XMP XML root element has no child nodes at all. If the check has not
 * passed, verify throws a validation exception.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.XMPDataAvailableInverseMessage;

import org.w3c.dom.Document;

/**
 * Check if xmp data is not available.
 * 
 */
public class XmpDataAvailableInverse extends AbstractCheck {

	private Document xmpDocument;

	public XmpDataAvailableInverse(Document xmlDocument) {
		this.xmpDocument = xmlDocument;
	}

	@Override
	public void resolvePages() {
		// Any child node, even a whitespace text node or a comment, makes the count non-zero and
		// fails the check.
		if (xmpDocument.getDocumentElement().getChildNodes().getLength() == 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			XMPDataAvailableInverseMessage m = new XMPDataAvailableInverseMessage(
					document);
			throw new ObteToValidationException(m);
		}
	}
}
