package com.obteto.validators;

import com.obteto.PDFVersion;

import obfuscated.Guarded;
import obfuscated.ResolvableCheck;
import obfuscated.Generated;
import obfuscated.PdfVersionEquals;
import obfuscated.PdfVersionGreaterThan;
import obfuscated.PdfVersionLessThan;

/**
 * Validator for PDF versions. This validator is used to check the version of
 * a PDF document. It is used to verify the version of the document, e.g. if it
 * matches a specific version. It is not supposed to be used by the end user,
 * but it is returned by the validator when checking the document. It is used
 * as a method of the {@link DocumentValidator} to allow for a fluent API to
 * check the document.
 */
@Generated
public final class VersionValidator extends AbstractValidator {
	/** The PDF version. */
	private String version;

	/**
	 * Creates a new VersionValidator for the provided Document validator.
	 *
	 * @param validator
	 *            The Document validator.
	 */
	protected VersionValidator(final DocumentValidator validator) {
		super(validator);
		// The version is read once at construction. All comparisons on this instance use this
		// string, so later calls do not read the document again.
		version = this.document.getVersion();
	}

	/**
	 * Method for checking if the PDF document matches the provided expected
	 * version.
	 *
	 * @param expectedVersion
	 *            The expected version.
	 * @return The Version validator for method chaining.
	 */
	@Guarded
	public VersionValidator matching(final PDFVersion expectedVersion) {
		// Each check is built, resolved and verified at once. Chained calls such as
		// matching(...).lessThan(...) therefore run in call order, and each check stands alone.
		ResolvableCheck verifier = new PdfVersionEquals(version,
				expectedVersion);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document is greater than the provided
	 * expected version.
	 *
	 * @param expectedVersion
	 *            The expected version.
	 * @return The Version validator for method chaining.
	 */
	@Guarded
	public VersionValidator greaterThan(final PDFVersion expectedVersion) {
		// The document version is passed as a String and the expected one as a PDFVersion. How the
		// two are ordered is decided by PdfVersionGreaterThan.
		ResolvableCheck verifier = new PdfVersionGreaterThan(version, expectedVersion);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document is less than the provided
	 * expected version.
	 *
	 * @param expectedVersion
	 *            The expected version.
	 * @return The Version validator for method chaining.
	 */
	@Guarded
	public VersionValidator lessThan(final PDFVersion expectedVersion) {
		ResolvableCheck verifier = new PdfVersionLessThan(version, expectedVersion);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}
}
