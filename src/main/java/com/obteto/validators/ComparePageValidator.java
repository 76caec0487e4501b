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
import obfuscated.ImageResolver;
import obfuscated.RegionTextCollector;
import obfuscated.RenderedPagesComparison;
import obfuscated.TextOnPageComparison;

/**
 * Provides methods to compare the pages of two documents.
 */
@Generated
public final class ComparePageValidator extends AbstractPageValidator {
	private IDocument document2;
	private DocumentValidator rightValidator;
	private DocumentValidator leftValidator;
	private CompareDocumentValidator parent;

	protected ComparePageValidator(CompareDocumentValidator parent,
			DocumentValidator leftValidator, DocumentValidator rightValidator) {
		super(parent);
		this.parent = parent;
		this.leftValidator = leftValidator;
		this.rightValidator = rightValidator;
		this.document2 = rightValidator.getDocument();
	}

	/**
	 * Checks if the pages of two PDF's match visually
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} pages validator instance
	 */
	public ComparePageValidator haveSameAppearance() {
		IDocument document2 = rightValidator.getDocument();
		IDocument document1 = leftValidator.getDocument();

		RenderedPagesComparison rule = new RenderedPagesComparison(document2,
				document1, region, pageScanFlag);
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
		IDocument document2 = rightValidator.getDocument();
		IDocument document1 = leftValidator.getDocument();
		DocumentVerifier rule = new FieldNamesComparison(document2, document1);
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
		IDocument document2 = rightValidator.getDocument();
		IDocument document1 = leftValidator.getDocument();
		DocumentVerifier rule = new FieldValuesComparison(document2, document1);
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
		FormatComparison rule = new FormatComparison(document2, document,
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
		ImageResolver rule = new CompareImagesOnPageCheck(document2, document,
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
		ImageResolver rule = new CompareImageQuantityCheck(document2, document,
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

		RegionTextCollector rule = new TextOnPageComparison(document2,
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
			TextValidator textValidator, TextValidator textValidator2) {
		aRule.setPageNumbers(effectedPages);
		for (int i = 0; i < effectedPages.size(); i++) {
			int p = effectedPages.get(i);
			String text1 = textValidator.textOfPage(p);
			String text2 = textValidator2.textOfPage(p);
			aRule.addRegionText(p, text1, text2);
		}
	}
}
