package com.obteto.validators;

import com.obteto.xml.XPathExpression;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.XfaDataPresence;
import obfuscated.XfaXPathMatch;

/**
 * Provides methods for XFA based tests that compare two documents.
 */
@Generated
public final class CompareXFAValidator extends AbstractValidator {

	private DocumentValidator leftValidator;
	private DocumentValidator rightValidator;

	protected CompareXFAValidator(CompareDocumentValidator parent,
			DocumentValidator leftValidator, DocumentValidator rightValidator) {
		super(parent);
		this.leftValidator = leftValidator;
		this.rightValidator = rightValidator;
	}

	/**
	 * Checks if the two PDF's have the same XFA data.
	 * <p>
	 * 
	 * @return a {@link CompareXFAValidator} instance
	 */
	public CompareXFAValidator haveXFAData() {
		new XfaDataPresence(rightValidator, leftValidator).resolvePages();
		return this;
	}

	/**
	 * Compares the XFA data of the two PDF's using the given XPath expression.
	 * 
	 * @param xpathExpression
	 *            the XPath expression to evaluate
	 * @return a {@link CompareXFAValidator} instance
	 */
	@Guarded
	public CompareXFAValidator matchingXPath(XPathExpression xpathExpression) {
		GuardAspect.getInstance().checkValidatorArgument(xpathExpression);
		new XfaXPathMatch(rightValidator, leftValidator, xpathExpression).resolvePages();
		return this;
	}
}
