/*
 * Treats XMP data as present when the XML root element has at least one child node. If the check
 * has not passed, verify throws a validation exception.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.XMPDataAvailableMessage;

import org.w3c.dom.Document;

/**
 * Check if xmp data is available.
 * 
 */
public class XmpDataAvailable extends AbstractCheck {

	private Document xmpDocument;

	public XmpDataAvailable(Document xmlDocument) {
		this.xmpDocument = xmlDocument;
	}

	@Override
	public void resolvePages() {
		// Any child node counts, so a root holding only a whitespace text node or a comment still
		// passes.
		if (xmpDocument.getDocumentElement().getChildNodes().getLength() > 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			XMPDataAvailableMessage m = new XMPDataAvailableMessage(document);
			throw new ObteToValidationException(m);
		}
	}

}
