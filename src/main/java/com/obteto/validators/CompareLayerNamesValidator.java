package com.obteto.validators;

import com.obteto.internal.spi.IDocument;

import obfuscated.CompareLayerNamesCheck;
import obfuscated.DocumentMatcher;
import obfuscated.Generated;

/**
 * Provides methods to compare two documents with respect to layers.
 * <p>
 */
@Generated
public final class CompareLayerNamesValidator extends AbstractValidator {

	private IDocument rightDocument;
	private IDocument leftDocument;

	protected CompareLayerNamesValidator(CompareDocumentValidator parent,
			DocumentValidator leftValidator, DocumentValidator rightValidator) {
		super(parent);
		rightDocument = rightValidator.getDocument();
		leftDocument = leftValidator.getDocument();
	}

	/**
	 * Checks if the document has same layer names as the other document.
	 * <p>
	 * 
	 * @return a {@link CompareLayerNamesValidator} instance
	 */
	public CompareLayerNamesValidator haveSameLayerNames() {
		DocumentMatcher rule = new CompareLayerNamesCheck(rightDocument,
				leftDocument);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}
}
