package com.obteto.validators;

import com.obteto.xml.XMLNode;
import com.obteto.xml.XPathExpression;

import obfuscated.Guarded;
import obfuscated.ResolvableCheck;
import obfuscated.Generated;
import obfuscated.XfaDataAvailable;
import obfuscated.XfaDataAvailableInverse;
import obfuscated.XfaDataMatching;
import obfuscated.XfaNodeAvailable;
import obfuscated.XfaNodeValue;

import org.w3c.dom.Document;

/**
 * First validator for an optionally XFA PDF document. This validator is used
 * to check the XFA data of a PDF document. It is used to verify if the document
 * contains XFA data and if the XFA data matches a specific node. It is used as
 * a method of the {@link DocumentValidator} to allow for a fluent API to check
 * the document.
 */
@Generated
public final class XFAValidator extends AbstractValidator {
	/** The XFA document. */
	private Document xfaDocument;

	/**
	 * Creates a new XFAValidator for the provided Document validator.
	 *
	 * @param validator
	 *            The Document validator.
	 */
	public XFAValidator(final DocumentValidator validator) {
		super(validator);
	}

	/**
	 * Method for checking if the PDF document has XFA data.
	 *
	 * @return The XFA validator for method chaining.
	 */
	public XFAValidator hasXFAData() {
		// xfaDocument is set only here and in hasNoXFAData(). matchingXPath() and withNode() read
		// the field, so one of those two must run first on this instance, or they receive null.
		xfaDocument = document.getXFAData();
		ResolvableCheck verifier = new XfaDataAvailable(xfaDocument);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document has no XFA data.
	 */
    public void hasNoXFAData() {
    	// Returns nothing, so no further check can be chained after this one.
    	xfaDocument = document.getXFAData();
		ResolvableCheck verifier = new XfaDataAvailableInverse(xfaDocument);
		verifier.resolvePages();
		verifier.verify(document);
    }

	/**
	 * Method for checking if the XFA data matches the provided expected XPath
	 * expression.
	 *
	 * @param expectedXPath
	 *            The expected XPath expression.
	 * @return The XFA validator for method chaining.
	 */
	@Guarded
	public XFAValidator matchingXPath(final XPathExpression expectedXPath) {
		ResolvableCheck verifier = new XfaDataMatching(xfaDocument, expectedXPath);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the XFA data has the provided expected XML node.
	 *
	 * @param expectedDataNode
	 *            The expected XML node.
	 * @return The XFA validator for method chaining.
	 */
	@Guarded
	public XFAValidator withNode(final XMLNode expectedDataNode) {
		// Presence of the node is checked before its value, in that order, and both checks use the
		// same node and the same loaded XFA document.
		ResolvableCheck verifier = new XfaNodeAvailable(xfaDocument, expectedDataNode);
		verifier.resolvePages();
		verifier.verify(document);
		verifier = new XfaNodeValue(xfaDocument, expectedDataNode);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}
}
