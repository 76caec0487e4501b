package com.obteto.validators;

import com.obteto.internal.spi.IMarkInfo;

import obfuscated.Guarded;
import obfuscated.ResolvableCheck;
import obfuscated.Generated;
import obfuscated.TagValue;

/**
 * Validator for tag values. This validator is used to check the value of a tag
 * in a tagged PDF document. It is used to verify the content of a specific tag
 * in a PDF document. The validator is not supposed to be used by the end user
 * but is returned by the validator when checking the key of a tag.
 */
@Generated
public final class TagValueValidator extends AbstractValidator {
	/** The marker for the tag information. */
	private IMarkInfo markInfo;
	/** The tag name. */
	private String tagName;
	/** The tagging validator. */
	private TaggingValidator tagging;

	/**
	 * Creates a new TagValueValidator for the provided Tagging validator and
	 * the provided tag name.
	 *
	 * @param tagging
	 *            The Tagging validator.
	 * @param markInfo
	 *            The marker for the tag information.
	 * @param theTagName
	 *            The tag name.
	 */
	protected TagValueValidator(final TaggingValidator tagging, final IMarkInfo markInfo,
			final String theTagName) {
		super(tagging);
		this.tagging = tagging;
		this.markInfo = markInfo;
		this.tagName = theTagName;
	}

	/**
	 * Method for checking the value of a tag with the specified expected value.
	 *
	 * @param expectedTagValue
	 *            The expected value.
	 * @return The tagging validator for method chaining.
	 */
	@Guarded
	public TaggingValidator andValue(final String expectedTagValue) {
		// markInfo and tagName are the values with() used when it checked that the tag exists, so
		// the value check runs against the same tag information.
		ResolvableCheck verifier = new TagValue(markInfo, tagName, expectedTagValue);
		verifier.resolvePages();
		verifier.verify(document);
		// Returns the parent tagging validator, not this, so the chain goes back to tag level and
		// another with() can follow.
		return tagging;
	}
}
