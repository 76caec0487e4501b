package com.obteto.validators;

import com.obteto.DocumentFormat;
import com.obteto.filter.region.PageRegion;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Holds the pages, and optionally the region, chosen by
 * {@link DocumentValidator#restrictedTo(com.obteto.filter.page.PagesToUse)}; the text, image and
 * format checks started here run on that scope only.
 */
@Generated
public final class PageValidator extends AbstractPageValidator {

	protected PageValidator(DocumentValidator parentValidator) {
		super(parentValidator);
	}

	/**
	 * Restricts the following checks to a rectangular region of the pages.
	 *
	 * @param pageRegion
	 *            the region of the page to validate
	 * @return this PageValidator for method chaining
	 */
	@Guarded
	public PageValidator restrictedTo(PageRegion pageRegion) {
		setRegion(pageRegion);
		return this;
	}

	/**
	 * Checks if the pages have the given format.
	 *
	 * @param expectedFormat
	 *            the expected format
	 * @return this PageValidator for method chaining
	 */
	@Guarded
	public PageValidator hasFormat(DocumentFormat expectedFormat) {
		FormatValidator formatValidator = new FormatValidator(this);
		formatValidator.hasFormat(expectedFormat);
		return this;
	}

	/**
	 * Checks if an image is available in the chosen scope.
	 *
	 * @return an ImageValidator for method chaining
	 */
	public ImageValidator hasImage() {
		ImageValidator imageValidator = new ImageValidator(this);
		imageValidator.hasImage();
		return imageValidator;
	}

	/**
	 * Checks that the chosen scope contains no text.
	 */
	public void hasNoText() {
		TextValidator textValidator = new TextValidator(this);
		textValidator.hasNoText();
	}

	/**
	 * Checks if text is available in the chosen scope.
	 *
	 * @return a TextValidator for method chaining
	 */
	public TextValidator hasText() {
		TextValidator textValidator = new TextValidator(this);
		textValidator.hasText();
		return textValidator;
	}
}
