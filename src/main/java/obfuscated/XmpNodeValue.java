/*
 * Compares the string value of a node in the XMP document with the value carried by the XMLNode
 * itself. The special value ANY_VALUE_ALLOWED passes without any lookup. On failure, verify throws
 * a validation exception with both values.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.XmlReportBuilder;
import com.obteto.messages.XMPNodeValueMessage;
import com.obteto.xml.NodeType;
import com.obteto.xml.XMLNode;

import org.w3c.dom.Document;

/**
 * Check if a node in the xmp document contains a given value.
 * 
 */
public class XmpNodeValue extends AbstractCheck {

	private Document xmlDocument;
	private XMLNode node;
	private String expectedValue;
	private String actualValue;

	public XmpNodeValue(Document xmlDocument, XMLNode node) {
		this.xmlDocument = xmlDocument;
		this.node = node;
		// The expected value is fixed when the check is built. Later changes to the node's value
		// are not seen.
		this.expectedValue = node.getValue();
	}

	@Override
	public void resolvePages() {

		// This short-circuit skips evaluation, so actualValue stays null in this case.
		if ("ANY_VALUE_ALLOWED".equals(expectedValue)) {
			markPassed();
			return;
		}

		Object evalResult = XmlReportBuilder.evaluateNode(xmlDocument, node,
				NodeType.STRING);

		this.actualValue = NodeType.STRING.asString(evalResult);

		// This is an exact, case-sensitive match. For example, "Abc" and "abc" differ and fail.
		if (actualValue.equals(expectedValue)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			XMPNodeValueMessage m = new XMPNodeValueMessage(document, node,
					expectedValue, actualValue);
			throw new ObteToValidationException(m);
		}
	}
}
