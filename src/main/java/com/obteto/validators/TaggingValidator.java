package com.obteto.validators;

import com.obteto.internal.spi.IMarkInfo;

import obfuscated.Guarded;
import obfuscated.ResolvableCheck;
import obfuscated.Generated;
import obfuscated.TagAvailable;
import obfuscated.TagNameAvailable;

/**
 * First validator for an optionally tagged PDF document. This validator is used
 * to verify if the PDF document is tagged and if the tag structure matches the
 * expected one. It is used by the {@link DocumentValidator} to allow for a
 * fluent API to check the tagging information of a PDF document.
 */
@Generated
public final class TaggingValidator extends AbstractValidator {
	/** The marker for the tag information. */
	private IMarkInfo markInfo;

	/**
	 * Creates a new TaggingValidator for the provided Document validator.
	 *
	 * @param validator
	 *            The Document validator.
	 */
	public TaggingValidator(final DocumentValidator validator) {
		super(validator);
	}

	/**
	 * Method for checking if the PDF document is tagged.
	 *
	 * @return The tagging validator for method chaining.
	 */
	public TaggingValidator isTagged() {
		// markInfo is assigned only here, so with() depends on isTagged() having run first on this
		// instance; without it, with() passes a null markInfo.
		markInfo = document.getTaggingInfo();
		ResolvableCheck verifier = new TagAvailable(markInfo);
		verifier.resolvePages();
		verifier.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document has a tag with the specified name.
	 *
	 * @param tagName
	 *            The tag name.
	 * @return The tag value validator for method chaining.
	 * @see #isTagged()
	 */
	@Guarded
	public TagValueValidator with(final String tagName) {
		ResolvableCheck verifier = new TagNameAvailable(markInfo, tagName);
		verifier.resolvePages();
		verifier.verify(document);
		// The new validator holds this instance so that andValue() can return to it and the chain
		// stays on the tagging level.
		return new TagValueValidator(this, markInfo, tagName);
	}
}
