package com.obteto.validators;

import com.obteto.xml.XPathExpression;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.XmpDataPresence;
import obfuscated.XmpXPathMatch;

/**
 * Provides methods for XMP based tests that compare two documents.
 */
@Generated
public final class CompareXMPValidator extends AbstractValidator {

	private DocumentValidator leftValidator;
	private DocumentValidator rightValidator;

	protected CompareXMPValidator(CompareDocumentValidator parent,
			DocumentValidator leftValidator, DocumentValidator rightValidator) {
		super(parent);
		this.leftValidator = leftValidator;
		this.rightValidator = rightValidator;
	}

	/**
	 * Checks if the two PDF's have the same XMP data.
	 * <p>
	 * 
	 * @return a {@link CompareXMPValidator} instance
	 */
	public CompareXMPValidator haveXMPData() {
		new XmpDataPresence(rightValidator, leftValidator).resolvePages();
		return this;
	}

	/**
	 * Compares the XMP data of the two PDF's using the given XPath expression.
	 * 
	 * @param xpathExpression
	 *            the XPath expression to evaluate
	 * @return a {@link CompareXMPValidator} instance
	 */
	@Guarded
	public CompareXMPValidator matchingXPath(XPathExpression xpathExpression) {
		GuardAspect.getInstance().checkValidatorArgument(xpathExpression);
		new XmpXPathMatch(rightValidator, leftValidator, xpathExpression).resolvePages();
		return this;
	}

}
