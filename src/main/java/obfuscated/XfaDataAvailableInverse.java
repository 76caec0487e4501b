/*
 * Passes only when the XFA XML root element has no child nodes at all. If the check has not
 * passed, verify throws a validation exception.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.XFADataAvailableInverseMessage;

import org.w3c.dom.Document;

/**
 * Check if xfa data is not available.
 * 
 */

public class XfaDataAvailableInverse extends AbstractCheck {

	private Document xfaDocument;

	public XfaDataAvailableInverse(Document xmlDocument) {
		this.xfaDocument = xmlDocument;
	}

	@Override
	public void resolvePages() {
		// Any child node, even a whitespace text node or a comment, makes the count non-zero and
		// fails the check.
		if (xfaDocument.getDocumentElement().getChildNodes().getLength() == 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			XFADataAvailableInverseMessage m = new XFADataAvailableInverseMessage(
					document);
			throw new ObteToValidationException(m);
		}
	}
}
