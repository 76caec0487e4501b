/*
 * Looks up an XML node in the XFA document and passes when the lookup yields a node. If the check
 * has not passed, verify throws a validation exception naming the node.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.XmlReportBuilder;
import com.obteto.messages.XFANodeAvailableMessage;
import com.obteto.xml.NodeType;
import com.obteto.xml.XMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Check if a node is available in the xfa document.
 * 
 */
public class XfaNodeAvailable extends AbstractCheck {

	private Document xmlDocument;
	private XMLNode node;

	public XfaNodeAvailable(Document xfaDocument, XMLNode node) {
		this.xmlDocument = xfaDocument;
		this.node = node;
	}

	@Override
	public void resolvePages() {
		// Requesting NodeType.NODE makes the result castable to a DOM Node. Any other result type
		// would throw ClassCastException here.
		Node evalResult = (Node) XmlReportBuilder.evaluateNode(xmlDocument,
				node, NodeType.NODE);

		// A null result means no node was found, which leaves the check unpassed.
		if (evalResult != null) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			XFANodeAvailableMessage m = new XFANodeAvailableMessage(document,
					node);
			throw new ObteToValidationException(m);
		}
	}

}
