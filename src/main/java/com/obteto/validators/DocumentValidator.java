package com.obteto.validators;

import com.obteto.AssertThat;
import com.obteto.CertificationLevel;
import com.obteto.DocumentFormat;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;
import com.obteto.font.IdentifiedBy;
import com.obteto.internal.spi.IDocument;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

import obfuscated.DocumentLessPages;
import obfuscated.DocumentMorePages;
import obfuscated.DocumentOwnerPassword;
import obfuscated.DocumentUserPassword;
import obfuscated.EncryptionLengthValidator;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.LanguageInfoAvailable;
import obfuscated.LanguageInfoAvailableInverse;
import obfuscated.LinearizedRule;
import obfuscated.QuantityActions;
import obfuscated.QuantityBookmarks;
import obfuscated.QuantityEmbeddedFiles;
import obfuscated.QuantityFields;
import obfuscated.QuantityFonts;
import obfuscated.QuantityLayers;
import obfuscated.QuantityPages;
import obfuscated.ResolvableCheck;

/**
 * Methods for building verification rules related to the document.
 */
@Generated
public final class DocumentValidator extends AbstractPageValidator {

 public DocumentValidator(final IDocument doc) {
  super(doc);
 }


 /**
  * Compare the document with the given PDF.
  */
 @Guarded
 public CompareDocumentValidator and(final String fileName) {

  GuardAspect.getInstance().checkValidatorArgument(fileName);

  return and(new File(fileName));
 }

 /**
  * Compare the document with the given PDF.
  */
 @Guarded
 public CompareDocumentValidator and(final File pdfFile) {

  GuardAspect.getInstance().checkValidatorArgument(pdfFile);

  DocumentValidator compDoc = AssertThat.document(pdfFile);

  return new CompareDocumentValidator(this, compDoc);
 }

 /**
  * Compare the document with the given PDF.
  */
 @Guarded
 public CompareDocumentValidator and(final InputStream pdfStream) {

  GuardAspect.getInstance().checkValidatorArgument(pdfStream);

  DocumentValidator compDoc = AssertThat.document(pdfStream);

  return new CompareDocumentValidator(this, compDoc);
 }

 /**
  * Compare the document with the given PDF.
  */
 @Guarded
 public CompareDocumentValidator and(final URL pdfUrl) {

  GuardAspect.getInstance().checkValidatorArgument(pdfUrl);

  DocumentValidator compDoc = AssertThat.document(pdfUrl);

  return new CompareDocumentValidator(this, compDoc);
 }

 /**
  * Compare the document with the given PDF.
  */
 @Guarded
 public CompareDocumentValidator and(final byte[] pdfData) {

  GuardAspect.getInstance().checkValidatorArgument(pdfData);

  DocumentValidator compDoc = AssertThat.document(pdfData);

  return new CompareDocumentValidator(this, compDoc);
 }


 /**
  * Compare the document with the given PDF, opened with the given user password.
  */
 @Guarded
 public CompareDocumentValidator and(
   final String filePath,
   final String userPassword) {

  GuardAspect.getInstance().checkValidatorArgumentPair(filePath, userPassword);

  DocumentValidator compDoc =
    AssertThat.document(filePath, userPassword);
  return new CompareDocumentValidator(this, compDoc);
 }

 /**
  * Compare the document with the given PDF, opened with the given user password.
  */
 @Guarded
 public CompareDocumentValidator and(
   final InputStream pdfStream,
   final String userPassword) {

  GuardAspect.getInstance().checkValidatorArgumentPair(pdfStream, userPassword);

  DocumentValidator compDoc =
    AssertThat.document(pdfStream, userPassword);

  return new CompareDocumentValidator(this, compDoc);
 }

 /**
  * Compare the document with the given PDF, opened with the given user password.
  */
 @Guarded
 public CompareDocumentValidator and(
   final URL pdfUrl,
   final String userPassword) {

  GuardAspect.getInstance().checkValidatorArgumentPair(pdfUrl, userPassword);

  DocumentValidator compDoc =
    AssertThat.document(pdfUrl, userPassword);
  return new CompareDocumentValidator(this, compDoc);
 }


 /**
  * Compare the document with the given PDF, opened with the given user password.
  */
 @Guarded
 public CompareDocumentValidator and(
   final byte[] pdfData,
   final String userPassword) {

  GuardAspect.getInstance().checkValidatorArgumentPair(pdfData, userPassword);

  DocumentValidator compDoc =
    AssertThat.document(pdfData, userPassword);
  return new CompareDocumentValidator(this, compDoc);
 }


 /**
  * Restrict content validation rules to a certain page or page range.
  */
 @Deprecated
 @Guarded
 public RenderedPageValidator asRenderedPage(
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgument(pagesParsable);

  super.setPagesToUse(pagesParsable);
  return new RenderedPageValidator(this);
 }

 /**
  * Check compliance to ISO or other standards.
  */
 public CompliesWithValidator compliesWith() {

  return new CompliesWithValidator(this);
 }

 /**
  * Check if an image is available.
  */
 @Deprecated
 @Guarded
 public DocumentValidator containsImage(
   final File imageFile,
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgumentPair(imageFile, pagesParsable);

  ImageValidator imageValidator = this.hasImage(pagesParsable);
  imageValidator.matching(imageFile);
  return this;
 }


 /**
  * Check if an image is available.
  */
 @Deprecated
 @Guarded
 public DocumentValidator containsImage(
   final String imageFile,
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgumentPair(imageFile, pagesParsable);

  ImageValidator imageValidator = this.hasImage(pagesParsable);
  imageValidator.matching(imageFile);
 return this;
 }


 /**
  * Check if an image is available.
  */
 @Deprecated
 @Guarded
 public DocumentValidator containsImage(
   final InputStream imageStream,
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgumentPair(imageStream, pagesParsable);

  ImageValidator imageValidator = this.hasImage(pagesParsable);
  imageValidator.matching(imageStream);
  return this;
 }

 /**
  * Check if one of several given images is available on the current pages.
  */
 @Guarded
 public DocumentValidator containsOneImageOf(
final BufferedImage[] expectedImages) {

  GuardAspect.getInstance().checkValidatorArgument(expectedImages);
  GuardAspect.getInstance().checkValidatorArray(expectedImages);

  ImageValidator imageValidator = this.hasImage(this.pagesToUse);
  imageValidator.matchingOneOf(expectedImages);
  return this;
 }

 /**
  * Check if one of several given images is available.
  */
 @Deprecated
 @Guarded
 public DocumentValidator containsOneImageOf(
   final BufferedImage[] expectedImages,
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgumentPair(expectedImages, pagesParsable);

  ImageValidator imageValidator = this.hasImage(pagesParsable);
  imageValidator.matchingOneOf(expectedImages);
  return this;

 }


 /**
  * Check if the author is set.
  */
 public PropertyValidator hasAuthor() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasProperty("Author");
  return propertyValidator;
 }

 /**
  * Check if a bookmark is available.
  */
 public BookmarkDetailsValidator hasBookmark() {
  return new AllBookmarksValidator(this).hasBookmark();
 }


 /**
  * Check all bookmarks.
  */
 public AllBookmarksValidator hasBookmarks() {
  AllBookmarksValidator allBookmarksValidator = new AllBookmarksValidator(this);
  allBookmarksValidator.hasBookmarks();

  return allBookmarksValidator;
 }

 /**
  * Check if a creation date is given.
  */
 public DateValidator hasCreationDate() {
  DateValidator dateValidator = new DateValidator(this);
  dateValidator.hasCreationDate();
  return dateValidator;
 }

 /**
  * Check if a creator is set.
  */
 public PropertyValidator hasCreator() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasProperty("Creator");
  return propertyValidator;
 }

 /**
  * Check if an embedded document is available.
  */
 public EmbeddedFileValidator hasEmbeddedFile() {
  EmbeddedFileValidator embeddedFileValidator =
    new EmbeddedFileValidator(this);
  embeddedFileValidator.hasEmbeddedFile();
  return embeddedFileValidator;
 }

 public DocumentValidator hasEncryptionLength(
   int lengthInBits) {

  ResolvableCheck rule =
    new EncryptionLengthValidator(document, lengthInBits);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 /**
  * Validations related to a certain Form Field.
  */
 @Guarded
 public SingleFieldValidator hasField(
   final String fieldName) {

  GuardAspect.getInstance().checkValidatorArgument(fieldName);

  SingleFieldValidator fieldValidator = new SingleFieldValidator(this);
  fieldValidator.hasField(fieldName);
  return fieldValidator;
 }

 /**
  * Check all Form Fields.
  */
 public AllFieldsValidator hasFields() {
  AllFieldsValidator allFieldsValidator =
    new AllFieldsValidator(this);
  allFieldsValidator.hasFields();
  return allFieldsValidator;
 }

 /**
  * Check that all the given fields exist.
  */
 @Guarded
 public void hasFields(
final String... fieldNames) {
  GuardAspect.getInstance().checkValidatorArgument(fieldNames);
  GuardAspect.getInstance().checkValidatorArray(fieldNames);

  for (String field : fieldNames) {
   hasField(field);
  }
 }

 public FontNameValidator hasFont() {
  new AllFontsValidator(this).hasFonts();
  return new FontNameValidator(this);
 }

 /**
  * Check if all fonts are available.
  */
 public AllFontsValidator hasFonts() {
  AllFontsValidator allFontValidator = new AllFontsValidator(this);
  allFontValidator.hasFonts();
  return allFontValidator;
 }

 @Guarded
 public DocumentValidator hasFormat(
   final DocumentFormat expectedFormat) {

  GuardAspect.getInstance().checkValidatorArgument(expectedFormat);

  FormatValidator formatValidator = new FormatValidator(this);
  formatValidator.hasFormat(expectedFormat);
  return this;
 }

 /**
  * Executes a check if the format from document is according to the
  * format given.
  *
  * @param expectedFormat the expected format
  * @param pagesParsable the pages to check
  */
 @Deprecated
 @Guarded
 public DocumentValidator hasFormat(
   final DocumentFormat expectedFormat,
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgumentPair(expectedFormat, pagesParsable);

  super.setPagesToUse(pagesParsable);

  FormatValidator formatValidator = new FormatValidator(this);
  formatValidator.hasFormat(expectedFormat);
  return this;
 }


 @Guarded
 public ImageValidator hasImage() {
  ImageValidator imageValidator = new ImageValidator(this);

  imageValidator.hasImage();

  return imageValidator;
 }


 /**
  * Checks if an image is available on the specified pages.
  */
 @Deprecated
 @Guarded
 public ImageValidator hasImage(
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgument(pagesParsable);

  super.setPagesToUse(pagesParsable);

  ImageValidator imageValidator = new ImageValidator(this);
  imageValidator.hasImage();
  return imageValidator;
 }


 @Deprecated
 @Guarded
 public ImageValidator hasImage(
   final PagesToUse pagesParsable,
   final PageRegion region) {

  GuardAspect.getInstance().checkValidatorArgumentPair(pagesParsable, region);

  super.setPagesToUse(pagesParsable);
  super.setRegion(region);

  ImageValidator imageValidator = new ImageValidator(this);
  imageValidator.hasImage();
  return imageValidator;
 }

 /**
  * Check if there is any JavaScript in the document.
  */
 public JavaScriptValidator hasJavaScript() {
  JavaScriptValidator javaScriptValidator =
    new JavaScriptValidator(this);
  javaScriptValidator.hasJavaScript();
  return javaScriptValidator;
 }

 /**
  * Check if the document has a JavaScript action.
  */
 public JavaScriptActionValidator hasJavaScriptAction() {
  JavaScriptActionValidator javaScriptActionValidator =
    new JavaScriptActionValidator(this);
  javaScriptActionValidator.hasJavaScriptAction();
  return javaScriptActionValidator;
 }


 /**
  * Check if keywords are set.
  */
 public PropertyValidator hasKeywords() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasProperty("Keywords");
  return propertyValidator;
 }

 @Guarded
 public DocumentValidator hasLanguageInfo(
   final String expectedLanguage) {
  GuardAspect.getInstance().checkValidatorArgument(expectedLanguage);
  ResolvableCheck rule =
    new LanguageInfoAvailable(expectedLanguage, this.document);

  rule.resolvePages();

  rule.verify(document);
  return this;
 }

 @Guarded
 public DocumentValidator hasLanguageInfo(
   final Locale locale) {

  GuardAspect.getInstance().checkValidatorArgument(locale);
  String language = locale.toString();
  return hasLanguageInfo(language);
 }


 public LayerNameValidator hasLayer() {
  return new AllLayersValidator(this).hasLayer();
 }

 /**
  * Check all layers.
  */
 public AllLayersValidator hasLayers() {
  AllLayersValidator allLayerValidator = new AllLayersValidator(this);
  allLayerValidator.hasLayers();

  return allLayerValidator;
 }

 @Guarded
 public DocumentValidator hasLessPagesThan(
   final int maximumNumberOfPages) {

  GuardAspect.getInstance().checkValidatorArgument(maximumNumberOfPages);


  ResolvableCheck rule =
   new DocumentLessPages(document, maximumNumberOfPages);
  rule.resolvePages();

  rule.verify(document);
  return this;
 }

 /**
  * Check for a local goto action.
  */
 public GotoLocalActionValidator hasLocalGotoAction() {
  GotoLocalActionValidator documentActionValidator =
    new GotoLocalActionValidator(this);

  documentActionValidator.hasGotoAction();

  return documentActionValidator;
 }

 /**
  * Metadata: modification date.
  */
 public DateValidator hasModificationDate() {
  DateValidator dateValidator =
    new DateValidator(this);
  dateValidator.hasModificationDate();

  return dateValidator;
 }

 @Guarded
 public DocumentValidator hasMorePagesThan(
   final int numberOfPages) {

  GuardAspect.getInstance().checkValidatorArgument(numberOfPages);


  ResolvableCheck rule =
   new DocumentMorePages(document, numberOfPages);
  rule.resolvePages();

  rule.verify(document);

  return this;
 }

 /**
  * Check for a named destination.
  */
 public NamedDestinationValidator hasNamedDestination() {
  NamedDestinationValidator namedDestinationValidator =
    new NamedDestinationValidator(this);

  return namedDestinationValidator.hasNamedDestination();
 }

 /**
  * Check if no author is set.
  */
 public DocumentValidator hasNoAuthor() {
  PropertyValidator propertyValidator =
    new PropertyValidator(this);
  propertyValidator.hasNoProperty("Author");
  return this;
 }

 public DocumentValidator hasNoCreationDate() {
  DateValidator dateValidator =
    new DateValidator(this);
  dateValidator.hasNoCreationDate();
  return this;
 }

 /**
  * Check that no creator entry exists.
  */
 public DocumentValidator hasNoCreator() {
  PropertyValidator propertyValidator =
    new PropertyValidator(this);
  propertyValidator.hasNoProperty("Creator");
  return this;
 }

 /**
  * No image should be inside the document.
  */
 public DocumentValidator hasNoImage() {
  ImageValidator imageValidator = new ImageValidator(this);

  imageValidator.hasNoImage();

  return this;
 }

 public DocumentValidator hasNoLanguageInfo() {
  ResolvableCheck rule = new LanguageInfoAvailableInverse(this.document);

  rule.resolvePages();

  rule.verify(document);
  return this;
 }

 /**
  * Check if no keywords are set.
  */
 public DocumentValidator hasNoKeywords() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasNoProperty("Keywords");
  return this;
 }

 public DocumentValidator hasNoModificationDate() {
  DateValidator dateValidator =
    new DateValidator(this);
  dateValidator.hasNoModificationDate();
  return this;
 }

 /**
  * No producer entry exists.
  */
 public DocumentValidator hasNoProducer() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasNoProperty("Producer");
  return this;
 }

 /**
  * The given property should not be set.
  *
  * @param name the name of the property, for instance "Title"
  */
 @Guarded
 public DocumentValidator hasNoProperty(
   final String name) {

  GuardAspect.getInstance().checkValidatorArgument(name);

  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasNoProperty(name);
  return this;
 }

 public DocumentValidator hasNoSubject() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasNoProperty("Subject");
  return this;
 }

 @Guarded
 public void hasNoText() {
  TextValidator textValidator = new TextValidator(this);
  textValidator.hasNoText();
 }

 /**
  * Check that the given pages contain no text.
  */
 @Deprecated
 @Guarded
 public void hasNoText(
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgument(pagesParsable);

  super.setPagesToUse(pagesParsable);

  TextValidator textValidator = new TextValidator(this);
  textValidator.hasNoText();
 }

 @Deprecated
 @Guarded
 public void hasNoText(
   final PagesToUse pagesParsable,
   final PageRegion region) {

  GuardAspect.getInstance().checkValidatorArgumentPair(pagesParsable, region);

  super.setRegion(region);
  super.setPagesToUse(pagesParsable);

  TextValidator textValidator = new TextValidator(this);
  textValidator.hasNoText();
 }


 public DocumentValidator hasNoTitle() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasNoProperty("Title");
  return this;
 }

 public DocumentValidator hasNoXFAData() {
  XFAValidator xfaValidator = new XFAValidator(this);

  xfaValidator.hasNoXFAData();
  return this;
 }

 public DocumentValidator hasNoXMPData() {
  XMPValidator xmpValidator = new XMPValidator(this);
  xmpValidator.hasNoXMPData();
  return this;
 }

 @Guarded
 public DocumentValidator hasNumberOfActions(
   final int amount) {

  GuardAspect.getInstance().checkValidatorArgument(amount);

  ResolvableCheck rule =
   new QuantityActions(document, amount);

  rule.resolvePages();

  rule.verify(document);
  return this;
 }

 @Guarded
 public DocumentValidator hasNumberOfBookmarks(
   final int amount) {

  GuardAspect.getInstance().checkValidatorArgument(amount);

  ResolvableCheck rule = new QuantityBookmarks(this.document, amount);

  rule.resolvePages();

  rule.verify(document);
  return this;
 }

 @Guarded
 public DocumentValidator hasNumberOfDifferentImages(
   final int amount) {

  GuardAspect.getInstance().checkValidatorArgument(amount);

  ImageValidator imageValidator = new ImageValidator(this);
  imageValidator.hasNumberOfDifferentImages(amount);

  return this;
 }

 @Deprecated
 @Guarded
 public DocumentValidator hasNumberOfDifferentImages(
   final int numberOfDistinctImages,
   final PagesToUse pagesToCheck) {

  GuardAspect.getInstance().checkValidatorArgumentPair(numberOfDistinctImages, pagesToCheck);

  super.setPagesToUse(pagesToCheck);
  return hasNumberOfDifferentImages(numberOfDistinctImages);
 }

 @Deprecated
 @Guarded
 public DocumentValidator hasNumberOfDifferentImages(
   final int numberOfDistinctImages,
   final PagesToUse pagesToCheck,
   final PageRegion region) {

  GuardAspect.getInstance().checkValidatorArgumentTriple(numberOfDistinctImages, pagesToCheck, region);

  super.setPagesToUse(pagesToCheck);
  super.setRegion(region);

  return hasNumberOfDifferentImages(numberOfDistinctImages);
 }

 @Guarded
 public DocumentValidator hasNumberOfEmbeddedFiles(
   final int amount) {

  GuardAspect.getInstance().checkValidatorArgument(amount);


  ResolvableCheck rule = new QuantityEmbeddedFiles(this.document, amount);

  rule.resolvePages();
  rule.verify(this.document);

  return this;
 }

 @Guarded
 public DocumentValidator hasNumberOfFields(
   final int amount) {

  GuardAspect.getInstance().checkValidatorArgument(amount);


  ResolvableCheck rule = new QuantityFields(this.document, amount);

  rule.resolvePages();

  rule.verify(document);

  return this;
 }

 @Guarded
 public DocumentValidator hasNumberOfFonts(
   final int amount,
   final IdentifiedBy identifiedBy) {

  GuardAspect.getInstance().checkValidatorArgumentPair(amount, identifiedBy);


  ResolvableCheck rule = new QuantityFonts(this.document, identifiedBy, amount);

  rule.resolvePages();

  rule.verify(this.document);

  return this;
 }

 @Guarded
 public DocumentValidator hasNumberOfLayers(
   final int amount) {

  GuardAspect.getInstance().checkValidatorArgument(amount);


  ResolvableCheck rule = new QuantityLayers(this.document, amount);

  rule.resolvePages();

  rule.verify(this.document);

  return this;


 }

 @Guarded
 public DocumentValidator hasNumberOfOCGs(
   final int amount) {

  GuardAspect.getInstance().checkValidatorArgument(amount);

  hasNumberOfLayers(amount);
  return this;
 }

 @Guarded
 public DocumentValidator hasNumberOfPages(
   final int numberOfPages) {

  GuardAspect.getInstance().checkValidatorArgument(numberOfPages);


  ResolvableCheck rule = new QuantityPages(this.document, numberOfPages);

  rule.resolvePages();
  rule.verify(document);

  return this;
 }

 @Guarded
 public DocumentValidator hasNumberOfSignatures(
   final int numberOfSignatures) {

  GuardAspect.getInstance().checkValidatorArgument(numberOfSignatures);


  AllSignaturesValidator allSignatureFieldValidators =
    new AllSignaturesValidator(this);
  allSignatureFieldValidators.hasNumberOfSignatures(numberOfSignatures);

  return this;

 }

 @Guarded
 public DocumentValidator hasNumberOfVisibleImages(
   final int amount) {
  GuardAspect.getInstance().checkValidatorArgument(amount);

  ImageValidator imageValidator =
    new ImageValidator(this);
  imageValidator.hasNumberOfVisibleImages(amount);

  return this;
 }

 @Deprecated
 @Guarded
 public DocumentValidator hasNumberOfVisibleImages(
   final int expectedNumberOfImages,
   final PagesToUse pagesToCheck) {

  GuardAspect.getInstance().checkValidatorArgumentPair(expectedNumberOfImages, pagesToCheck);

  super.setPagesToUse(pagesToCheck);
  return hasNumberOfVisibleImages(expectedNumberOfImages);
 }

 @Deprecated
 @Guarded
 public DocumentValidator hasNumberOfVisibleImages(
   final int expectedNumberOfImages,
   final PagesToUse pagesToCheck,
   final PageRegion region) {

  GuardAspect.getInstance().checkValidatorArgumentTriple(expectedNumberOfImages, pagesToCheck, region);

  super.setPagesToUse(pagesToCheck);
  super.setRegion(region);
  return hasNumberOfVisibleImages(expectedNumberOfImages);
 }

 /**
  * @see #hasLayer()
  */
 public LayerNameValidator hasOCG() {
  return hasLayer();
 }

 /**
  * @see #hasLayers()
  */
 public AllLayersValidator hasOCGs() {
  return hasLayers();
 }

 @Guarded
 public DocumentValidator hasOwnerPassword(
   final String password) {

  GuardAspect.getInstance().checkValidatorArgument(password);

  ResolvableCheck rule = new DocumentOwnerPassword(document, password);
  rule.resolvePages();
  rule.verify(document);

  return this;
 }

 /**
  * Gives a validator for checking permissions.
  *
  * @return PermissionValidator
  */
 public PermissionValidator hasPermission() {
  return new PermissionValidator(this);
 }

 /**
  * Check if a producer is set.
  */
 public PropertyValidator hasProducer() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasProperty("Producer");
  return propertyValidator;
 }

 /**
  * Validate a document property.
  */
 @Guarded
 public PropertyValidator hasProperty(
   final String property) {

  GuardAspect.getInstance().checkValidatorArgument(property);

  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasProperty(property);
  return propertyValidator;
 }


 /**
  * Validations related to a certain Signature Field.
  */
 @Guarded
 public SignatureFieldValidator hasSignatureField(
   final String name) {

  GuardAspect.getInstance().checkValidatorArgument(name);

  SignatureFieldValidator validator = new SignatureFieldValidator(this);
  validator.hasSignatureField(name);
  return validator;
 }

 /**
  * Check all signature fields.
  */
 public AllSignaturesValidator hasSignatureFields() {
  AllSignaturesValidator allSignatures =
    new AllSignaturesValidator(this);
  allSignatures.hasSignatureFields();
  return allSignatures;
 }

 /**
  * Check if a subject is set.
  */
 public PropertyValidator hasSubject() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasProperty("Subject");
  return propertyValidator;
 }

 /**
  * Check if any kind of text is available.
  */
 public TextValidator hasText() {
  TextValidator textValidator = new TextValidator(this);
  textValidator.hasText();
  return textValidator;
 }

 /**
  * Check if text is available on the given pages.
  */
 @Deprecated
 @Guarded
 public TextValidator hasText(
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgument(pagesParsable);

  super.setPagesToUse(pagesParsable);
  TextValidator textValidator = new TextValidator(this);
  textValidator.hasText();
  return textValidator;
 }

 @Guarded
 @Deprecated
 public TextValidator hasText(
   final PagesToUse pagesParsable,
   final PageRegion region) {

  GuardAspect.getInstance().checkValidatorArgumentPair(pagesParsable, region);

  super.setPagesToUse(pagesParsable);
  super.setRegion(region);
  TextValidator textValidator = new TextValidator(this);
  textValidator.hasText();
  return textValidator;
 }

 /**
  * Check if a title is set.
  */
 public PropertyValidator hasTitle() {
  PropertyValidator propertyValidator = new PropertyValidator(this);
  propertyValidator.hasProperty("Title");
  return propertyValidator;
 }

 @Guarded
 public DocumentValidator hasUserPassword(
   final String password) {

  GuardAspect.getInstance().checkValidatorArgument(password);

  ResolvableCheck rule = new DocumentUserPassword(document, password);
  rule.resolvePages();
  rule.verify(document);

  return this;
 }

 /**
  * Gives a validator for checking the PDF version.
  *
  * @return VersionValidator a validator for PDF versions
  */

 public VersionValidator hasVersion() {
  return new VersionValidator(this);
 }

 /**
  * XFA data should be inside the document.
  *
  * @see XFAValidator
  */
 public XFAValidator hasXFAData() {
  XFAValidator xfaValidator = new XFAValidator(this);
  xfaValidator.hasXFAData();
  return  xfaValidator;
 }

 /**
  * XMP data should be inside the document.
  *
  * @see XMPValidator
  */
 public XMPValidator hasXMPData() {
  XMPValidator xmpValidator = new XMPValidator(this);
  xmpValidator.hasXMPData();
  return xmpValidator;
 }

 /**
  * Zugferd data should be inside the document.
  *
  * @see ZugferdValidator
  */
 public ZugferdValidator hasZugferdData() {
  ZugferdValidator zugferdValidator = new ZugferdValidator(this);
  zugferdValidator.hasZugferdData();
  return zugferdValidator;
 }



 public DocumentValidator isCertified() {
  CertificationLevelValidator certificationLevelValidator =
    new CertificationLevelValidator(this);
  certificationLevelValidator.isCertified();

  return this;
 }

 /**
  * The document must be certified for the given level.
  */
 @Guarded
 public DocumentValidator isCertifiedFor(
   final CertificationLevel certificationLevel) {

  GuardAspect.getInstance().checkValidatorArgument(certificationLevel);

  CertificationLevelValidator certificationLevelValidator =
    new CertificationLevelValidator(this);

  certificationLevelValidator.isCertifiedFor(certificationLevel);

  return this;
 }


 public DocumentValidator isLinearizedForFastWebView() {
  LinearizedRule rule = new LinearizedRule(
    this.document);
  rule.resolvePages();
  rule.verify(document);

  return this;
 }

 /**
  * At least one signature should exist.
  */
 public DocumentValidator isSigned() {
  AllSignaturesValidator allSignatures;
  allSignatures = new AllSignaturesValidator(this);
  allSignatures.isSigned();

  return this;
 }

 /**
  * Check if the document is signed by the given signee.
  */
 public DocumentValidator isSignedBy(final String signee) {
  AllSignaturesValidator allSignatures;
  allSignatures = new AllSignaturesValidator(this);
  allSignatures.isSignedBy(signee);

  return this;
 }

 /**
  * Check if the document is tagged.
  */
 public TaggingValidator isTagged() {
  TaggingValidator taggingValidator = new TaggingValidator(this);
  taggingValidator.isTagged();
  return taggingValidator;
 }

 /**
  * Restricts the check rules to the given pages.
  */
 @Guarded
 public PageValidator restrictedTo(
   final PagesToUse pagesParsable) {

  GuardAspect.getInstance().checkValidatorArgument(pagesParsable);

  super.setPagesToUse(pagesParsable);
  return new PageValidator(this);
 }



}
