package com.obteto.validators;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.XmlReportBuilder;
import com.obteto.xml.NodeType;
import com.obteto.xml.XMLNode;
import com.obteto.xml.XPathExpression;

import obfuscated.Guarded;
import obfuscated.ResolvableCheck;
import obfuscated.Generated;
import obfuscated.XmpNodeAvailable;
import obfuscated.XmpNodeValue;
import obfuscated.ZugferdDataAvailable;
import obfuscated.ZugferdDataMatching;

import org.w3c.dom.Document;

/**
 * First validator for an optionally ZugFerd PDF document. This validator is used
 * to check the ZugFerd data in a PDF document. It is used to verify if the PDF
 * document contains ZugFerd data and if the data matches a specific node. It is
 * used by the {@link DocumentValidator} to allow for a fluent API to check the
 * document.
 */
@Generated
public final class ZugferdValidator extends AbstractValidator {
	/** The ZugFerd document. */
	private Document zugferdDocument;

	/**
	 * Creates a new ZugferdValidator for the provided Document validator.
	 *
	 * @param validator
	 *            The Document validator.
	 */
	public ZugferdValidator(final DocumentValidator validator) {
		super(validator);
	}

	/**
	 * Creates a new ZugferdValidator for the provided IDocument. This constructor is
	 * used internally by the library.
	 *
	 * @param document The IDocument.
	 */
	public ZugferdValidator(final IDocument document) {
		// Second entry point that takes an IDocument directly instead of a DocumentValidator. The
		// same checks work on either.
		super(document);
	}

	/**
	 * Method for checking if the PDF document has ZugFerd data.
	 *
	 * @return The ZugFerd validator for method chaining.
	 */
	public ZugferdValidator hasZugferdData() {
		// zugferdDocument is set only here. matchingXPath(), withNode() and getNodeValue() read
		// the field, so this method must run first on the instance, as containingZugferdData() in
		// TextValidator does.
		zugferdDocument = document.getZugferdData();
		ResolvableCheck verifier = new ZugferdDataAvailable(zugferdDocument);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the ZugFerd data matches the provided expected
	 * XPath expression.
	 *
	 * @param expectedXPath
	 *            The expected XPath expression.
	 * @return The ZugFerd validator for method chaining.
	 */
	@Guarded
	public ZugferdValidator matchingXPath(final XPathExpression expectedXPath) {
		ResolvableCheck verifier = new ZugferdDataMatching(zugferdDocument, expectedXPath);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the ZugFerd data has the provided expected XML
	 * node.
	 *
	 * @param expectedDataNode
	 *            The expected XML node.
	 * @return The ZugFerd validator for method chaining.
	 */
	@Guarded
	public ZugferdValidator withNode(final XMLNode expectedDataNode) {
		// The same node checks as in XMPValidator are applied, here to the ZugFerd document.
		// Presence is verified before the value.
		ResolvableCheck verifier = new XmpNodeAvailable(zugferdDocument, expectedDataNode);
		verifier.resolvePages();
		verifier.verify(document);
		verifier = new XmpNodeValue(zugferdDocument, expectedDataNode);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for retrieving the value of a node in the ZugFerd data.
	 *
	 * @param nodeToContain
	 *            The node to retrieve the value for.
	 * @return The value of the node.
	 */
	@Guarded
	public String getNodeValue(final XMLNode nodeToContain) {
		// The node is evaluated as STRING and converted back with the same NodeType, so the caller
		// gets a String ready for a text comparison.
		Object value = XmlReportBuilder.evaluateNode(zugferdDocument, nodeToContain, NodeType.STRING);
		return NodeType.STRING.asString(value);
	}
}
