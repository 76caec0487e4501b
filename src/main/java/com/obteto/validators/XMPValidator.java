package com.obteto.validators;

import com.obteto.xml.XMLNode;
import com.obteto.xml.XPathExpression;

import obfuscated.Guarded;
import obfuscated.ResolvableCheck;
import obfuscated.Generated;
import obfuscated.XmpDataAvailable;
import obfuscated.XmpDataAvailableInverse;
import obfuscated.XmpDataMatching;
import obfuscated.XmpNodeAvailable;
import obfuscated.XmpNodeValue;

import org.w3c.dom.Document;

/**
 * First validator for an optionally XMP PDF document. This validator is used
 * to check the XMP metadata of a PDF document. It is used to verify if the
 * document contains XMP metadata and if the XMP metadata matches a specific
 * node. It is used by the {@link DocumentValidator} to allow for a fluent API
 * to check the XMP metadata of a PDF document.
 */
@Generated
public final class XMPValidator extends AbstractValidator {
	/** The XMP document. */
	private Document xmpDocument;

	/**
	 * Creates a new XMPValidator for the provided Document validator.
	 *
	 * @param validator
	 *            The Document validator.
	 */
	public XMPValidator(final DocumentValidator validator) {
		super(validator);
	}

	/**
	 * Method for checking if the PDF document has XMP metadata.
	 *
	 * @return The XMP validator for method chaining.
	 */
	public XMPValidator hasXMPData() {
		// xmpDocument is set only here and in hasNoXMPData(). matchingXPath() and withNode() read
		// the field, so one of those two must run first on this instance, or they receive null.
		xmpDocument = document.getXMPData();
		ResolvableCheck verifier = new XmpDataAvailable(xmpDocument);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document has no XMP metadata.
	 */
    public void hasNoXMPData() {
    	// Returns nothing, so no further check can be chained after this one.
    	xmpDocument = document.getXMPData();
		ResolvableCheck verifier = new XmpDataAvailableInverse(xmpDocument);
		verifier.resolvePages();
		verifier.verify(document);
    }

	/**
	 * Method for checking if the XMP metadata matches the provided expected
	 * XPath expression.
	 *
	 * @param expectedXPath
	 *            The expected XPath expression.
	 * @return The XMP validator for method chaining.
	 */
	@Guarded
	public XMPValidator matchingXPath(final XPathExpression expectedXPath) {
		ResolvableCheck verifier = new XmpDataMatching(xmpDocument, expectedXPath);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the XMP metadata has the provided expected XML
	 * node.
	 *
	 * @param expectedDataNode
	 *            The expected XML node.
	 * @return The XMP validator for method chaining.
	 */
	@Guarded
	public XMPValidator withNode(final XMLNode expectedDataNode) {
		// Presence of the node is checked before its value, in that order, and both checks use the
		// same node and the same loaded XMP document.
		ResolvableCheck verifier = new XmpNodeAvailable(xmpDocument, expectedDataNode);
		verifier.resolvePages();
		verifier.verify(document);
		verifier = new XmpNodeValue(xmpDocument, expectedDataNode);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}
}
