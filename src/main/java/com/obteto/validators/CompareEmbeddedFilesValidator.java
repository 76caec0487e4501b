package com.obteto.validators;

import com.obteto.ComparedBy;
import com.obteto.internal.spi.IDocument;

import obfuscated.EmbeddedFileContentValidator;
import obfuscated.EmbeddedFileNameValidator;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

/**
 * Provides methods to compare PDF's with respect to embedded files.
 */
@Generated
public final class CompareEmbeddedFilesValidator extends AbstractValidator {

	private IDocument leftDocument;
	private IDocument rightDocument;

	protected CompareEmbeddedFilesValidator(CompareDocumentValidator parent,
			DocumentValidator leftValidator, DocumentValidator rightValidator) {
		super(parent);
		leftDocument = leftValidator.getDocument();
		rightDocument = rightValidator.getDocument();
	}

	/**
	 * Checks if the two documents have the same embedded files where the
	 * comparison can be made by name or content according to the argument.
	 * <p>
	 * 
	 * @param comparedBy
	 *            {@link ComparedBy#NAME} compares by name, anything else by
	 *            content
	 * @return a {@link CompareEmbeddedFilesValidator} instance
	 */
	@Guarded
	public CompareEmbeddedFilesValidator haveSameEmbeddedFiles(
			ComparedBy comparedBy) {
		GuardAspect.getInstance().checkValidatorArgument(comparedBy);
		if (comparedBy == ComparedBy.NAME) {
			EmbeddedFileNameValidator rule = new EmbeddedFileNameValidator(
					rightDocument, leftDocument);
			rule.resolvePages();
			rule.verify(document);
		} else {
			EmbeddedFileContentValidator rule = new EmbeddedFileContentValidator(
					rightDocument, leftDocument);
			rule.resolvePages();
			rule.verify(document);
		}
		return this;
	}

}
