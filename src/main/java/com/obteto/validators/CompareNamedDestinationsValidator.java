package com.obteto.validators;

import com.obteto.internal.spi.IDocument;

import obfuscated.DestinationNamesCheck;
import obfuscated.DocumentMatcher;
import obfuscated.Generated;

/**
 * Provides methods to compare two documents with respect to named destinations.
 * <p>
 */
@Generated
public final class CompareNamedDestinationsValidator extends AbstractValidator {

	private IDocument rightDocument;
	private IDocument leftDocument;

	protected CompareNamedDestinationsValidator(
			CompareDocumentValidator parent, DocumentValidator leftValidator,
			DocumentValidator rightValidator) {
		super(parent);
		rightDocument = rightValidator.getDocument();
		leftDocument = leftValidator.getDocument();

	}

	/**
	 * Checks if the document has same named destinations as the other document.
	 * <p>
	 * 
	 * @return a {@link CompareNamedDestinationsValidator} instance
	 */
	public CompareNamedDestinationsValidator haveSameNamedDestinations() {
		DocumentMatcher rule = new DestinationNamesCheck(rightDocument,
				leftDocument);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}
}
