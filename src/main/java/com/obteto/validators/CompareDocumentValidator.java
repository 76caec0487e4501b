package com.obteto.validators;

import com.obteto.AccessPermission;
import com.obteto.ComparedBy;
import com.obteto.Constants;
import com.obteto.WhitespaceProcessing;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.AccessPermissionCheck;
import obfuscated.BookmarkQuantityCheck;
import obfuscated.BookmarksCheck;
import obfuscated.CompareJavaScriptCheck;
import obfuscated.CompareLanguageCheck;
import obfuscated.CompareLayerQuantityCheck;
import obfuscated.CompareModificationDateCheck;
import obfuscated.ComparePagenumberQuantityCheck;
import obfuscated.ComparePropertyValueCheck;
import obfuscated.CompareSpecificAccessPermissionCheck;
import obfuscated.CompareTaggingInfoCheck;
import obfuscated.CreationDateCheck;
import obfuscated.DestinationQuantityValidator;
import obfuscated.EmbeddedFileQuantityValidator;
import obfuscated.FieldQuantityValidator;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.PropertiesCheck;
import obfuscated.ResolvableCheck;
import obfuscated.TaggingInfoCountEquals;

/**
 * Provides methods to compare two documents.
 * <p>
 * The checks compare the document of the right validator with the document of
 * the left validator.
 */
@Generated
public final class CompareDocumentValidator extends AbstractPageValidator {

	private IDocument rightDocument;
	private DocumentValidator leftValidator;
	private DocumentValidator rightValidator;

	protected CompareDocumentValidator(DocumentValidator leftValidator,
			DocumentValidator rightValidator) {
		super(leftValidator);
		this.leftValidator = leftValidator;
		this.rightValidator = rightValidator;
		this.rightDocument = rightValidator.getDocument();
	}

	/**
	 * Releases any resources that were created under the hood for the two
	 * documents.
	 * <p>
	 */
	@Override
	public void closeDocument() {
		document.close();
		rightDocument.close();
	}

	/**
	 * Checks if the the two documents have the same access permissions.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameAccessPermission() {
		ResolvableCheck rule = new AccessPermissionCheck(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same access permissions.
	 * <p>
	 * 
	 * @param accessPermission
	 *            the access permission to check
	 * @return a {@link CompareDocumentValidator} instance
	 */
	@Guarded
	public CompareDocumentValidator haveSameAccessPermission(
			AccessPermission accessPermission) {
		GuardAspect.getInstance().checkValidatorArgument(accessPermission);
		ResolvableCheck rule = new CompareSpecificAccessPermissionCheck(rightDocument,
				document, accessPermission);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same appearance.
	 * <p>
	 * Checks if the pages match visually
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameAppearance() {
		applyPagesToUse(Constants.ON_EVERY_PAGE);
		new ComparePageValidator(this, leftValidator, rightValidator)
				.haveSameAppearance();
		return this;
	}

	/**
	 * Checks if the two documents have the same appearance.
	 * <p>
	 * Checks if he pages match visually
	 * <p>
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @return a {@link ComparePageValidator} pages validator instance
	 * @deprecated use argument-less method {@link #haveSameAppearance()}
	 */
	@Deprecated
	@Guarded
	public ComparePageValidator haveSameAppearance(PagesToUse pagesToUse) {
		GuardAspect.getInstance().checkValidatorArgument(pagesToUse);
		applyPagesToUse(pagesToUse);
		ComparePageValidator pv = new ComparePageValidator(this, leftValidator,
				rightValidator);
		pv.haveSameAppearance();
		return pv;
	}

	/**
	 * Checks if the two documents have the same appearance.
	 * <p>
	 * Checks if the pages match visually
	 * <p>
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @param pageRegion
	 *            the region of each page to be considered in the comparison
	 * @return a {@link ComparePageValidator} pages validator instance
	 * @deprecated use {@link #restrictedTo(PagesToUse)} and
	 *             {@link ComparePageValidator#restrictedTo(PageRegion)}.
	 */
	@Deprecated
	@Guarded
	public ComparePageValidator haveSameAppearance(PagesToUse pagesToUse,
			PageRegion pageRegion) {
		GuardAspect.getInstance().checkValidatorArgumentPair(pagesToUse, pageRegion);
		applyPagesToUse(pagesToUse);
		applyRegion(pageRegion);
		ComparePageValidator cpv = new ComparePageValidator(this, leftValidator,
				rightValidator);
		cpv.haveSameAppearance();
		return cpv;
	}

	/**
	 * Checks if the two documents have the same author.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameAuthor() {
		return haveSameProperty("Author");
	}

	/**
	 * Checks if the two documents have the same bookmarks.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameBookmarks() {
		haveSameNumberOfBookmarks();
		ResolvableCheck rule = new BookmarksCheck(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same creation date.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameCreationDate() {
		ResolvableCheck rule = new CreationDateCheck(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same creator.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameCreator() {
		return haveSameProperty("Creator");
	}

	/**
	 * Checks if the two documents have the same named destinations.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNamedDestinations() {
		new CompareNamedDestinationsValidator(this, leftValidator,
				rightValidator).haveSameNamedDestinations();
		return this;
	}

	/**
	 * Checks if the two documents have the same embedded files.
	 * <p>
	 * Comparison is by file name or content according to argument
	 * <p>
	 * 
	 * @param comparedBy
	 *            {@link ComparedBy#NAME} compares by name, anything else by
	 *            content
	 * @return a {@link CompareDocumentValidator} instance
	 */
	@Guarded
	public CompareDocumentValidator haveSameEmbeddedFiles(ComparedBy comparedBy) {
		GuardAspect.getInstance().checkValidatorArgument(comparedBy);
		new CompareEmbeddedFilesValidator(this, leftValidator, rightValidator)
				.haveSameEmbeddedFiles(comparedBy);
		return this;
	}

	/**
	 * Checks if the two documents have the same field names.
	 * <p>
	 * Checks AcroForm fields.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameFieldsByName() {
		new ComparePageValidator(this, leftValidator, rightValidator)
				.haveSameFieldsByName();
		return this;
	}

	/**
	 * Checks if the two documents have the same field values.
	 * <p>
	 * Checks AcroForm fields.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameFieldsByValue() {
		ComparePageValidator pageValidator = new ComparePageValidator(this,
				leftValidator, rightValidator);
		pageValidator.haveSameFieldsByName();
		pageValidator.haveSameFieldsByValue();
		return this;
	}

	/**
	 * Checks if the pages of the two documents have the same format.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameFormat() {
		applyPagesToUse(Constants.ON_EVERY_PAGE);
		new ComparePageValidator(this, leftValidator, rightValidator)
				.haveSameFormat();
		return this;
	}

	/**
	 * Checks if the pages of the two documents have the same format.
	 * <p>
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @return a {@link CompareDocumentValidator} instance
	 * @deprecated use {@link #restrictedTo(PagesToUse)} and argument-less
	 *             method {@link #haveSameFormat()}
	 */
	@Deprecated
	@Guarded
	public CompareDocumentValidator haveSameFormat(PagesToUse pagesToUse) {
		GuardAspect.getInstance().checkValidatorArgument(pagesToUse);
		applyPagesToUse(pagesToUse);
		new ComparePageValidator(this, leftValidator, rightValidator)
				.haveSameFormat();
		return this;
	}

	/**
	 * Checks if the embedded images of the two documents are equal.
	 * <p>
	 * Knowledge: The number of embedded images must be equal in both documents
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameImages() {
		applyPagesToUse(pagesToUse);
		new ComparePageValidator(this, leftValidator, rightValidator)
				.haveSameImages();
		return this;
	}

	/**
	 * Checks if the embedded images on pagesToUse of the two documents are
	 * equal.
	 * <p>
	 * Knowledge: The number of embedded images must be equal in both documents
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @return a {@link CompareDocumentValidator} instance
	 * @deprecated use {@link #restrictedTo(PagesToUse)} and
	 *             {@link ComparePageValidator#haveSameImages()}.
	 */
	@Deprecated
	@Guarded
	public CompareDocumentValidator haveSameImages(PagesToUse pagesToUse) {
		GuardAspect.getInstance().checkValidatorArgument(pagesToUse);
		applyPagesToUse(pagesToUse);
		new ComparePageValidator(this, leftValidator, rightValidator)
				.haveSameImages();
		return this;
	}

	/**
	 * Checks if the two documents have the same JavaScript.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameJavaScript() {
		ResolvableCheck rule = new CompareJavaScriptCheck(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same keywords.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameKeywords() {
		return haveSameProperty("Keywords");
	}

	/**
	 * Checks if the two documents have the same language information.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameLanguageInfo() {
		ResolvableCheck rule = new CompareLanguageCheck(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same layer names.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameLayerNames() {
		new CompareLayerNamesValidator(this, leftValidator, rightValidator)
				.haveSameLayerNames();
		return this;
	}

	/**
	 * Checks if the two documents have the same modification date.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameModificationDate() {
		ResolvableCheck rule = new CompareModificationDateCheck(rightDocument,
				document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same number of bookmarks.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNumberOfBookmarks() {
		ResolvableCheck rule = new BookmarkQuantityCheck(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same number of embedded files.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNumberOfEmbeddedFiles() {
		ResolvableCheck rule = new EmbeddedFileQuantityValidator(rightDocument,
				document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same number of fields.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNumberOfFields() {
		ResolvableCheck rule = new FieldQuantityValidator(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if embedded images on each page of the two documents are equal in
	 * quantity.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNumberOfImages() {
		applyPagesToUse(Constants.ON_EVERY_PAGE);
		new ComparePageValidator(this, leftValidator, rightValidator)
				.haveSameNumberOfImages();
		return this;
	}

	/**
	 * Checks if embedded images on each page on pagesToUse of the two documents
	 * are equal in quantity.
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @return a {@link CompareDocumentValidator} instance
	 * @deprecated use {@link #restrictedTo(PagesToUse)} and
	 *             {@link ComparePageValidator#haveSameNumberOfImages()}.
	 */
	@Deprecated
	@Guarded
	public CompareDocumentValidator haveSameNumberOfImages(
			PagesToUse pagesToUse) {
		GuardAspect.getInstance().checkValidatorArgument(pagesToUse);
		applyPagesToUse(pagesToUse);
		new ComparePageValidator(this, leftValidator, rightValidator)
				.haveSameNumberOfImages();
		return this;
	}

	/**
	 * Checks if the two documents have the same number of layers.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNumberOfLayers() {
		ResolvableCheck rule = new CompareLayerQuantityCheck(rightValidator, leftValidator);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same number of named destinations.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNumberOfNamedDestinations() {
		ResolvableCheck rule = new DestinationQuantityValidator(rightValidator, leftValidator);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same number of pages.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNumberOfPages() {
		PageNumberList leftPages = leftValidator.getEffectedPages();
		PageNumberList rightPages = rightValidator.getEffectedPages();
		ResolvableCheck rule = new ComparePagenumberQuantityCheck(rightDocument,
				rightPages, leftPages);
		rule.resolvePages();
		rule.verify(document);
		return this;

	}

	/**
	 * Checks if the two documents have the same number of Tagging Info.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameNumberOfTaggingInfo() {
		ResolvableCheck rule = new TaggingInfoCountEquals(rightValidator,
				leftValidator);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same producer.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameProducer() {
		return haveSameProperty("Producer");
	}

	/**
	 * Checks if all the properties the two documents have the same property
	 * values.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameProperties() {
		ResolvableCheck rule = new PropertiesCheck(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same property value.
	 * <p>
	 * 
	 * @param propertyName
	 *            the name of the PDF property
	 * @return a {@link CompareDocumentValidator} instance
	 */
	@Guarded
	public CompareDocumentValidator haveSameProperty(String propertyName) {
		GuardAspect.getInstance().checkValidatorArgument(propertyName);
		ResolvableCheck rule = new ComparePropertyValueCheck(propertyName,
				rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the two documents have the same subject.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameSubject() {
		return haveSameProperty("Subject");
	}

	/**
	 * Checks if the two documents have the same tagging info.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameTaggingInfo() {
		ResolvableCheck rule = new CompareTaggingInfoCheck(rightDocument, document);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the pages of the two documents have the same text.
	 * <p>
	 * Text is compared using {@link WhitespaceProcessing#NORMALIZE}.
	 * <p>
	 * 
	 * @return a {@link ComparePageValidator} instance
	 */
	public ComparePageValidator haveSameText() {
		applyPagesToUse(Constants.ON_EVERY_PAGE);
		ComparePageValidator cpv = new ComparePageValidator(this, leftValidator,
				rightValidator);
		cpv.haveSameText();
		return cpv;
	}

	/**
	 * Checks if the pages of the two documents have the same text.
	 * <p>
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @return a {@link ComparePageValidator} instance
	 * @deprecated use {@link #restrictedTo(PagesToUse)} and
	 *             {@link ComparePageValidator#haveSameText()}.
	 */
	@Deprecated
	@Guarded
	public ComparePageValidator haveSameText(PagesToUse pagesToUse) {
		GuardAspect.getInstance().checkValidatorArgument(pagesToUse);
		applyPagesToUse(pagesToUse);
		ComparePageValidator cpv = new ComparePageValidator(this, leftValidator,
				rightValidator);
		cpv.haveSameText();
		return cpv;
	}

	/**
	 * Checks if the pages of the two documents have the same text.
	 * <p>
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @param whitespaceFormat
	 *            how whitespace is handled in text extraction.
	 * @return a {@link ComparePageValidator} instance
	 * @deprecated use {@link #restrictedTo(PagesToUse)} and
	 *             {@link ComparePageValidator#haveSameText(WhitespaceProcessing)}.
	 */
	@Deprecated
	@Guarded
	public ComparePageValidator haveSameText(PagesToUse pagesToUse,
			WhitespaceProcessing whitespaceFormat) {
		GuardAspect.getInstance().checkValidatorArgumentPair(pagesToUse, whitespaceFormat);
		applyPagesToUse(pagesToUse);
		ComparePageValidator cpv = new ComparePageValidator(this, leftValidator,
				rightValidator);
		cpv.haveSameText(whitespaceFormat);
		return cpv;
	}

	/**
	 * Checks if the pages of the two documents have the same text within the
	 * given region.
	 * <p>
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @param pageRegion
	 *            the region on a page that binds the comparison
	 * @param whitespaceFormat
	 *            how whitespace is handled in text extraction.
	 * @return a {@link ComparePageValidator} instance
	 * @deprecated use {@link #restrictedTo(PagesToUse)} and
	 *             {@link ComparePageValidator#restrictedTo(PageRegion)}.
	 */
	@Deprecated
	@Guarded
	public ComparePageValidator haveSameText(PagesToUse pagesToUse,
			PageRegion pageRegion, WhitespaceProcessing whitespaceFormat) {
		GuardAspect.getInstance().checkValidatorArgumentTriple(pagesToUse, pageRegion,
				whitespaceFormat);
		applyPagesToUse(pagesToUse);
		applyRegion(pageRegion);
		ComparePageValidator cpv = new ComparePageValidator(this, leftValidator,
				rightValidator);
		cpv.haveSameText(whitespaceFormat);
		return cpv;
	}

	/**
	 * Checks if the pages of the two documents have the same text.
	 * <p>
	 * 
	 * @param pagesToUse
	 *            the pages to be used in the comparison
	 * @param pageRegion
	 *            the region of the page to be considered in the text comparison
	 * @return a {@link ComparePageValidator} instance
	 * @deprecated use {@link #restrictedTo(PagesToUse)} and
	 *             {@link ComparePageValidator#restrictedTo(PageRegion)} and
	 *             {@link ComparePageValidator#haveSameText()}.
	 */
	@Deprecated
	@Guarded
	public ComparePageValidator haveSameText(PagesToUse pagesToUse,
			PageRegion pageRegion) {
		GuardAspect.getInstance().checkValidatorArgumentPair(pagesToUse, pageRegion);
		applyPagesToUse(pagesToUse);
		applyRegion(pageRegion);
		ComparePageValidator cpv = new ComparePageValidator(this, leftValidator,
				rightValidator);
		cpv.haveSameText();
		return cpv;
	}

	/**
	 * Checks if the two documents have the same title.
	 * <p>
	 * 
	 * @return a {@link CompareDocumentValidator} instance
	 */
	public CompareDocumentValidator haveSameTitle() {
		return haveSameProperty("Title");
	}

	/**
	 * Checks if the two documents have the same XFA data.
	 * 
	 * @return a {@link CompareXFAValidator} instance
	 */
	public CompareXFAValidator haveXFAData() {
		CompareXFAValidator cxfav = new CompareXFAValidator(this, leftValidator,
				rightValidator);
		cxfav.haveXFAData();
		return cxfav;
	}

	/**
	 * Checks if the two documents have the same XMP data.
	 * 
	 * @return a {@link CompareXMPValidator} instance
	 */
	public CompareXMPValidator haveXMPData() {
		CompareXMPValidator cxmpv = new CompareXMPValidator(this, leftValidator,
				rightValidator);
		cxmpv.haveXMPData();
		return cxmpv;
	}

	/**
	 * Confines the following operations to the given pages of both documents.
	 * 
	 * @param pagesToUse
	 *            the pages to be used
	 * @return a {@link ComparePageValidator} pages validator instance
	 */
	@Guarded
	public ComparePageValidator restrictedTo(PagesToUse pagesToUse) {
		GuardAspect.getInstance().checkValidatorArgument(pagesToUse);
		applyPagesToUse(pagesToUse);
		return new ComparePageValidator(this, leftValidator, rightValidator);
	}

	// applies the page selection to this validator and both document
	// validators
	private void applyPagesToUse(PagesToUse pagesToUse) {
		this.setPagesToUse(pagesToUse);
		leftValidator.setPagesToUse(pagesToUse);
		rightValidator.setPagesToUse(pagesToUse);
	}

	// applies the page region to this validator and both document validators
	private void applyRegion(PageRegion pageRegion) {
		this.setRegion(pageRegion);
		leftValidator.setRegion(pageRegion);
		rightValidator.setRegion(pageRegion);
	}
}
