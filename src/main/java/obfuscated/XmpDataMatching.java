/*
 * Evaluates an XPath expression against XMP XML as a boolean and passes when the outcome is true.
 * If the check has not passed, verify throws a validation exception that carries the expression.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.XmlReportBuilder;
import com.obteto.messages.XMPDataMatchingMessage;
import com.obteto.xml.NodeType;
import com.obteto.xml.XPathExpression;

import org.w3c.dom.Document;

/**
 * Check for a given xpath expression if it returns true as result.
 * 
 */

public class XmpDataMatching extends AbstractCheck {

	private Document xmlDocument;
	private XPathExpression expression;

	public XmpDataMatching(Document xmlDocument, XPathExpression expression) {
		this.xmlDocument = xmlDocument;
		this.expression = expression;
	}

	@Override
	public void resolvePages() {
		// The result type is requested as BOOLEAN, and the same NodeType turns the raw result into
		// text below.
		Object evalResult = XmlReportBuilder.evaluateExpression(xmlDocument,
				expression, NodeType.BOOLEAN);

		String strResult = NodeType.BOOLEAN.asString(evalResult);

		// The comparison is against the exact string "true". Any other text, including null,
		// leaves the check unpassed.
		if (Boolean.TRUE.toString().equals(strResult)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			XMPDataMatchingMessage m = new XMPDataMatchingMessage(document,
					expression);
			throw new ObteToValidationException(m);
		}
	}
}
