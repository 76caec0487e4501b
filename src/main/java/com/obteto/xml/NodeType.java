package com.obteto.xml;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralXPathResultTypeMessage;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;

import obfuscated.Generated;

import org.w3c.dom.Node;

/**
 * The result type an XPath expression is evaluated to.
 */
@Generated
public enum NodeType {

	BOOLEAN(XPathConstants.BOOLEAN),

	NODE(XPathConstants.NODE),

	STRING(XPathConstants.STRING);

	private final QName qName;

	private NodeType(QName qName) {
		this.qName = qName;
	}

	public QName getQName() {
		return qName;
	}

	/**
	 * @return the text of an evaluation result of this type, or <code>null</code> for no result.
	 */
	public String asString(Object result) {
		if (result == null) {
			return null;
		}
		if (this == NODE && result instanceof Node) {
			return ((Node) result).getTextContent();
		}
		if ((this == BOOLEAN && result instanceof Boolean) || (this == STRING && result instanceof String)) {
			return result.toString();
		}
		throw new ObteToValidationException(new GeneralXPathResultTypeMessage(this, result));
	}
}
