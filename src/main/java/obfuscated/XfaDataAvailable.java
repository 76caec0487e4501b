/*
 * Treats XFA data as present when the XML root element has at least one child node. If the check
 * has not passed, verify throws a validation exception.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.XFADataAvailableMessage;

import org.w3c.dom.Document;

/**
 * Check if xfa data is available.
 * 
 */
public class XfaDataAvailable extends AbstractCheck {

	private Document xfaDocument;

	public XfaDataAvailable(Document xmlDocument) {
		this.xfaDocument = xmlDocument;
	}

	@Override
	public void resolvePages() {
		// Any child node counts, so a root holding only a whitespace text node or a comment still
		// passes.
		if (xfaDocument.getDocumentElement().getChildNodes().getLength() > 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			XFADataAvailableMessage m = new XFADataAvailableMessage(document);
			throw new ObteToValidationException(m);
		}
	}

}
