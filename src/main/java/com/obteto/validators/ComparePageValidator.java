package com.obteto.validators;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.IDocument;

import obfuscated.CompareImageQuantityCheck;
import obfuscated.CompareImagesOnPageCheck;
import obfuscated.FieldNamesComparison;
import obfuscated.FieldValuesComparison;
import obfuscated.FormatComparison;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.DocumentVerifier;
import obfuscated.ResolvableCheck;
import obfuscated.RegionTextCollector;
import obfuscated.RenderedPagesComparison;
import obfuscated.TextOnPageComparison;

/**
 * Provides methods to compare the pages of two documents.
 */
@Generated
public final class ComparePageValidator extends AbstractPageValidator {
	private IDocument rightDocument;
	private DocumentValidator rightValidator;
	private DocumentValidator leftValidator;
	private CompareDocumentValidator parent;

	protected ComparePageValidator(CompareDocumentValidator parent,
			DocumentValidator leftValidator, DocumentValidator rightValidator) {
		super(parent);
		this.parent = parent;
		this.leftValidator = leftValidator;
		this.rightValidator = rightValidator;
		this.rightDocument = rightValidator.getDocument();
	}

	/**
	 * Checks if the pages of two PDF's match visually
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} pages validator instance
	 */
	public ComparePageValidator haveSameAppearance() {
		IDocument rightDocument = rightValidator.getDocument();
		IDocument leftDocument = leftValidator.getDocument();

		RenderedPagesComparison rule = new RenderedPagesComparison(rightDocument,
				leftDocument, region, pageScanFlag);
		rule.setPageNumbers(effectedPages);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two PDF's have the same field names.
	 * <p>
	 * Checks AcroForm fields.
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} pages validator instance
	 */
	public ComparePageValidator haveSameFieldsByName() {
		IDocument rightDocument = rightValidator.getDocument();
		IDocument leftDocument = leftValidator.getDocument();
		DocumentVerifier rule = new FieldNamesComparison(rightDocument, leftDocument);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two PDF's have the same field values.
	 * <p>
	 * Checks AcroForm fields.
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} pages validator instance
	 */
	public ComparePageValidator haveSameFieldsByValue() {
		IDocument rightDocument = rightValidator.getDocument();
		IDocument leftDocument = leftValidator.getDocument();
		DocumentVerifier rule = new FieldValuesComparison(rightDocument, leftDocument);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the pages of two PDF's have the same format.
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} pages validator instance
	 */
	public ComparePageValidator haveSameFormat() {
		FormatComparison rule = new FormatComparison(rightDocument, document,
				pageScanFlag);
		rule.setPageNumbers(effectedPages);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the embedded images of two PDF's are equal.
	 * <p>
	 * The number of embedded images must be equal in both PDF's.
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} instance
	 */
	public ComparePageValidator haveSameImages() {
		haveSameNumberOfImages();
		ResolvableCheck rule = new CompareImagesOnPageCheck(rightDocument, document,
				effectedPages, region);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the embedded images of two PDF's are equal in quantity.
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} pages validator instance
	 */
	public ComparePageValidator haveSameNumberOfImages() {
		ResolvableCheck rule = new CompareImageQuantityCheck(rightDocument, document,
				effectedPages, region);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the pages of two PDF's have the same text using
	 * {@link WhitespaceProcessing#NORMALIZE}.
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} pages validator instance
	 */
	public ComparePageValidator haveSameText() {
		return haveSameText(WhitespaceProcessing.NORMALIZE);
	}

	/**
	 * Checks if the pages of two PDF's have the same text.
	 * <p>
	 * 
	 * @param whitespaceProcessing
	 *            how whitespace is handled in text extraction.
	 * @return a {@link ComparePageValidator} instance
	 */
	@Guarded
	public ComparePageValidator haveSameText(
			WhitespaceProcessing whitespaceProcessing) {
		GuardAspect.getInstance().checkValidatorArgument(whitespaceProcessing);
		parent.haveSameNumberOfPages();
		TextValidator leftTextValidator = new TextValidator(leftValidator);
		TextValidator rightTextValidator = new TextValidator(rightValidator);

		RegionTextCollector rule = new TextOnPageComparison(rightDocument,
				whitespaceProcessing, pageScanFlag);
		compareTextOnPages(rule, rightTextValidator, leftTextValidator);
		rule.verify(document);
		return this;
	}

	/**
	 * Restricts the region of each page to be considered in the comparison of
	 * page texts to given region.
	 * <p>
	 * 
	 * @param pageRegion
	 *            the region on a page that binds the comparison
	 * @return a {@link ComparePageValidator} instances
	 */
	@Guarded
	public ComparePageValidator restrictedTo(PageRegion pageRegion) {
		GuardAspect.getInstance().checkValidatorArgument(pageRegion);
		setRegion(pageRegion);
		leftValidator.setRegion(pageRegion);
		rightValidator.setRegion(pageRegion);
		return this;
	}

	private void compareTextOnPages(RegionTextCollector aRule,
			TextValidator rightTextValidator, TextValidator leftTextValidator) {
		aRule.setPageNumbers(effectedPages);
		for (int i = 0; i < effectedPages.size(); i++) {
			int p = effectedPages.get(i);
			String rightText = rightTextValidator.textOfPage(p);
			String leftText = leftTextValidator.textOfPage(p);
			aRule.addRegionText(p, rightText, leftText);
		}
	}
}
