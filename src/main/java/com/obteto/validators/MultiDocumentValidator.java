package com.obteto.validators;

import com.obteto.CertificationLevel;
import com.obteto.DocumentFormat;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.file.FilenameFilter;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;
import com.obteto.font.IdentifiedBy;
import com.obteto.messages.AllDocumentsFilteredOutMessage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

import org.aspectj.runtime.internal.Conversions;

/**
 * Validates multiple PDF documents.
 * 
 * Most of the methods in this class correspond to the methods available in the
 * DocumentValidator class. Furthermore, it allows MultiDocumentValidator
 * instance to be filtered by document filenames.
 * 
 * @see com.obteto.validators.DocumentValidator
 */
@Generated
public final class MultiDocumentValidator {

    private Vector<DocumentValidator> validators;

    /**
     * Creates an instance of the object.
     * 
     * @param collection
     *            Collection containing all DocumentValidator objects to handle
     *            in the scope of the MultiDocumentValidator.
     */
    public MultiDocumentValidator(Vector<DocumentValidator> collection) {
        validators = collection;
    }

    /**
     * Returns all document validators (ObteTo single-document-validation
     * objects).
     * 
     * @return Collection of the DocumentValidators
     */
    public Vector<DocumentValidator> getValdiatorCollection() {
        return validators;
    }

    /**
     * Make sure that the PDF file complies with an official or unofficial norm.
     * 
     * @return A MultiDocumentCompliesWithValidator
     */
    public MultiDocumentCompliesWithValidator compliesWith() {
        return new MultiDocumentCompliesWithValidator(this);
    }

    /**
     * Make sure that the PDF contains the image delivered as a file.
     * 
     * 
     * @param fileName
     *            name of the image (for example "foo.tif" or "bla/bar.jpg")
     * 
     * @param pages
     *            a PagesToUse instance
     * @deprecated Choose restrictedTo() together with hasImage() instead,
     *             please.
     * 
     * @see DocumentValidator#hasImage()
     * @see #restrictedTo(PagesToUse)
     * 
     * @return MultiDocumentValidator
     */
    @Deprecated
    @Guarded
    public MultiDocumentValidator containsImage(String fileName, PagesToUse pages) {
        GuardAspect.getInstance().checkValidatorArgumentPair(fileName, pages);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
        }
        new MultiDocumentImageValidator(this).containsImage(fileName);
        return this;
    }

    /**
     * Make sure that the PDF contains the image delivered as a file.
     * 
     * @param theFile
     *            File representing the image.
     * @param pages
     *            a PagesToUse instance.
     * @deprecated Choose restrictedTo() instead (as in
     *             assertThat(pdfFile).restrictedTo(pages).hasImage().matching(image)
     *             if you can.
     * 
     * @see #containsImage(String, PagesToUse)
     * @see #restrictedTo(PagesToUse)
     * 
     * @return MultiDocumentValidator
     */
    @Deprecated
    @Guarded
    public MultiDocumentValidator containsImage(File theFile, PagesToUse pages) {
        GuardAspect.getInstance().checkValidatorArgumentPair(theFile, pages);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
        }
        new MultiDocumentImageValidator(this).containsImage(theFile);
        return this;
    }

    /**
     * Make sure that the PDF contains the image.
     * 
     * @param stream
     *            Inputstream to the image file
     * @param pages
     *            a PagesToUse instance
     * @deprecated Choose restrictedTo() instead (as in
     *             assertThat(pdfFile).restrictedTo(pages).hasImage().matching(image)
     *             if you can.
     * 
     * @see #containsImage(String, PagesToUse)
     * @see #restrictedTo(PagesToUse)
     * 
     * @return MultiDocumentValidator
     */
    @Deprecated
    @Guarded
    public MultiDocumentValidator containsImage(InputStream stream, PagesToUse pages) {
        GuardAspect.getInstance().checkValidatorArgumentPair(stream, pages);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
        }
        new MultiDocumentImageValidator(this).containsImage(stream);
        return this;
    }

    /**
     * Make sure that the PDF file contains one of several images.
     * 
     * @param images
     *            Images to check.
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator containsOneImageOf(BufferedImage[] images) {
        GuardAspect.getInstance().checkValidatorArgument(images);
        GuardAspect.getInstance().checkValidatorArray(images);
        new MultiDocumentImageValidator(this).containsOneImageOf(images);
        return this;
    }

    /**
     * Make sure that the PDF file contains one of several images.
     * 
     * @param images
     *            Images to check.
     * @param pages
     *            a PagesToUse instance
     * @deprecated Choose restrictedTo() instead (as in
     *             assertThat(pdfFile).restrictedTo(pages).hasImage().matching(image)
     *             if you can.
     * 
     * @see #containsOneImageOf(BufferedImage[])
     * @see #restrictedTo(PagesToUse)
     * 
     * @return MultiDocumentValidator
     */
    @Deprecated
    @Guarded
    public MultiDocumentValidator containsOneImageOf(BufferedImage[] images, PagesToUse pages) {
        GuardAspect.getInstance().checkValidatorArgumentPair(images, pages);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
        }
        new MultiDocumentImageValidator(this).containsOneImageOf(images);
        return this;
    }

    /**
     * Removes all the validators whose document name is not accepted by the
     * file name filter. Throws a ObteToValidationException if no document
     * remains.
     * 
     * @param filter
     *            The file name filter.
     * @return A MultiDocumentValidator containing only the validators that
     *         match the argument.
     */
    @Guarded
    public MultiDocumentValidator passedFilter(FilenameFilter filter) {
        GuardAspect.getInstance().checkValidatorArgument(filter);
        for (ListIterator iterator = validators.listIterator(); iterator.hasNext();) {
            DocumentValidator element = (DocumentValidator) iterator.next();
            if (!filter.accept(element.getDocument().getName())) {
                iterator.remove();
            }
        }
        throwIfAllDocumentsFilteredOut(validators, filter);
        return this;
    }

    /**
     * Make sure that the PDF file has an author.
     * 
     * @return MultiDocumentPropertyValidator
     */
    public MultiDocumentPropertyValidator hasAuthor() {
        MultiDocumentPropertyValidator validator = new MultiDocumentPropertyValidator(this);
        validator.hasProperty("Author");
        return validator;
    }

    /**
     * Make sure the PDF file contains the specified bookmark details.
     * 
     * @see MultiDocumentBookmarkDetailsValidator
     * 
     * @return A MultiDocumentBookmarkDetailsValidator
     */
    public MultiDocumentBookmarkDetailsValidator hasBookmark() {
        return new MultiDocumentBookmarkValidator(this).hasBookmark();
    }

    /**
     * Make sure the PDF file has bookmarks.
     * 
     * @return A MultiDocumentBookmarkValidator.
     */
    public MultiDocumentBookmarkValidator hasBookmarks() {
        MultiDocumentBookmarkValidator validator = new MultiDocumentBookmarkValidator(this);
        validator.hasBookmarks();
        return validator;
    }

    /**
     * Make sure that the encryption of the PDF file has a particular length.
     * 
     * @param length
     *            encryption length in bit
     * @return This MultiDocumentValidator.
     */
    @Guarded
    public MultiDocumentValidator hasEncryptionLength(int length) {
        GuardAspect.getInstance().checkValidatorArgument(Conversions.intObject(length));
        new MultiDocumentEncryptionValidator(this).hasEncryptionLength(length);
        return this;
    }

    /**
     * Test if a field exists in a PDF document.
     * 
     * @param fieldName
     *            name of the field
     * @return a MultiDocumentSingleFieldValidator
     * 
     * @see MultiDocumentSingleFieldValidator
     */
    @Guarded
    public MultiDocumentSingleFieldValidator hasField(String fieldName) {
        GuardAspect.getInstance().checkValidatorArgument(fieldName);
        MultiDocumentSingleFieldValidator validator = new MultiDocumentSingleFieldValidator(this);
        validator.hasField(fieldName);
        return validator;
    }

    /**
     * Test the fields of a PDF document.
     * 
     * @return a MultiDocumentAllFieldsValidator
     */
    public MultiDocumentAllFieldsValidator hasFields() {
        MultiDocumentAllFieldsValidator validator = new MultiDocumentAllFieldsValidator(this);
        validator.hasFields();
        return validator;
    }

    /**
     * Make sure the PDF file uses this font (given by the name).
     * 
     * @return MultiDocumentFontNameValidator
     */
    public MultiDocumentFontNameValidator hasFont() {
        return new MultiDocumentFontValidator(this).hasFont();
    }

    /**
     * Make sure the PDF file uses any fonts at all.
     * 
     * @return A MultiDocumentFontValidator.
     */
    public MultiDocumentFontValidator hasFonts() {
        MultiDocumentFontValidator validator = new MultiDocumentFontValidator(this);
        validator.hasFonts();
        return validator;
    }

    /**
     * Make sure that the file has the given document format.
     * 
     * @param format
     *            the format of the document
     * @return MultiDocumentFormatValidator
     * 
     */
    @Guarded
    public MultiDocumentFormatValidator hasFormat(DocumentFormat format) {
        GuardAspect.getInstance().checkValidatorArgument(format);
        MultiDocumentFormatValidator validator = new MultiDocumentFormatValidator(this);
        validator.hasFormat(format);
        return validator;
    }

    /**
     * Make sure that the file has the given document format.
     * 
     * @param format
     *            the format of the document
     * @param pages
     *            a PagesToUse instance
     * @return MultiDocumentValidator
     * @deprecated Choose restrictedTo() instead (as in
     *             assertThat(pdfFile).restrictedTo(pages).hasFormat(format)
     *             if you can.
     * 
     * @see #hasFormat(DocumentFormat)
     * @see #restrictedTo(PagesToUse)
     */
    @Deprecated
    @Guarded
    public MultiDocumentValidator hasFormat(DocumentFormat format, PagesToUse pages) {
        GuardAspect.getInstance().checkValidatorArgumentPair(format, pages);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
        }
        new MultiDocumentFormatValidator(this).hasFormat(format);
        return this;
    }

    /**
     * Make sure the PDF file contains a specific JavaScript.
     * 
     * @return A MultiDocumentJavaScriptValidator.
     */
    public MultiDocumentJavaScriptValidator hasJavaScript() {
        return new MultiDocumentJavaScriptValidator(this).hasJavaScript();
    }

    /**
     * Make sure that the PDF contains this image.
     * 
     * @see MultiDocumentImageValidator
     * 
     * @return A MultiDocumentImageValidator
     */
    public MultiDocumentImageValidator hasImage() {
        MultiDocumentImageValidator validator = new MultiDocumentImageValidator(this);
        validator.hasImage();
        return validator;
    }

    /**
     * Make sure that the PDF file contains an image on the given pages.
     * 
     * @param pages
     *            On which pages
     * @deprecated Choose restrictedTo() instead (as in
     *             assertThat(pdfFile).restrictedTo(pages).hasImage() if you can.
     * 
     * @see #hasImage()
     * @see #restrictedTo(PagesToUse)
     */
    @Deprecated
    @Guarded
    public void hasImage(PagesToUse pages) {
        GuardAspect.getInstance().checkValidatorArgument(pages);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
        }
        new MultiDocumentImageValidator(this).hasImage();
    }

    /**
     * Make sure that the PDF file contains an image in a region of the given
     * pages.
     * 
     * @param pages
     *            On which pages
     * @param region
     *            A rectangle on the page
     * @deprecated Choose restrictedTo() instead (as in
     *             assertThat(pdfFile).restrictedTo(pages).restrictedTo(region
     *             ).hasImage() if you can.
     * 
     * @see #hasImage(PagesToUse)
     * @see #restrictedTo(PagesToUse)
     * @see #restrictedTo(PageRegion)
     */
    @Deprecated
    @Guarded
    public void hasImage(PagesToUse pages, PageRegion region) {
        GuardAspect.getInstance().checkValidatorArgumentPair(pages, region);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
            validator.setRegion(region);
        }
        new MultiDocumentImageValidator(this).hasImage();
    }

    /**
     * Make sure that the PDF file does not contain an image.
     * 
     * 
     * @return MultiDocumentValidator
     * 
     * @see MultiDocumentImageValidator
     */
    public MultiDocumentValidator hasNoImage() {
        new MultiDocumentImageValidator(this).hasNoImage();
        return this;
    }

    /**
     * Make sure that the PDF file has keywords.
     * 
     * @return MultiDocumentPropertyValidator
     */
    public MultiDocumentPropertyValidator hasKeywords() {
        MultiDocumentPropertyValidator validator = new MultiDocumentPropertyValidator(this);
        validator.hasProperty("Keywords");
        return validator;
    }

    /**
     * Make sure the PDF file has the given language info.
     * 
     * @param lang
     *            Language information
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasLanguageInfo(String lang) {
        GuardAspect.getInstance().checkValidatorArgument(lang);
        new MultiDocumentLocaleValidator(this).hasLanguageInfo(lang);
        return this;
    }

    /**
     * Make sure the PDF file has language information.
     * 
     * @param locale
     *            The locale used.
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasLanguageInfo(Locale locale) {
        GuardAspect.getInstance().checkValidatorArgument(locale);
        new MultiDocumentLocaleValidator(this).hasLanguageInfo(locale);
        return this;
    }

    /**
     * Make sure that the PDF file does not have an author.
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoAuthor() {
        new MultiDocumentPropertyValidator(this).hasNoProperty("Author");
        return this;
    }

    /**
     * Make sure that the PDF file does not have keywords.
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoKeywords() {
        new MultiDocumentPropertyValidator(this).hasNoProperty("Keywords");
        return this;
    }

    /**
     * Make sure the PDF file does not have language information.
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoLanguageInfo() {
        new MultiDocumentLocaleValidator(this).hasNoLanguageInfo();
        return this;
    }

    /**
     * Make sure the PDF file has no property with this name.
     * 
     * @param propertyName
     *            Name to check
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasNoProperty(String propertyName) {
        GuardAspect.getInstance().checkValidatorArgument(propertyName);
        new MultiDocumentPropertyValidator(this).hasNoProperty(propertyName);
        return this;
    }

    /**
     * Make sure that the PDF file does not have a subject.
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoSubject() {
        new MultiDocumentPropertyValidator(this).hasNoProperty("Subject");
        return this;
    }

    /**
     * Make sure that the PDF file does not contain text.
     * 
     * @see MultiDocumentTextValidator
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoText() {
        new MultiDocumentTextValidator(this).hasNoText();
        return this;
    }

    /**
     * Make sure the PDF file does not have a title.
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoTitle() {
        new MultiDocumentPropertyValidator(this).hasNoProperty("Title");
        return this;
    }

    /**
     * Make sure that the PDF file does not contain XFA data.
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoXFAData() {
        new MultiDocumentXFAValidator(this).hasNoXFAData();
        return this;
    }

    /**
     * Make sure that the PDF file does not contain XMP data.
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoXMPData() {
        new MultiDocumentXMPValidator(this).hasNoXMPData();
        return this;
    }

    /**
     * Make sure that the PDF file contains this number of bookmarks.
     * 
     * @param number
     *            Number of bookmarks expected in the PDF file.
     * 
     * @return MultiDocumentValidator
     * @see #hasBookmarks()
     */
    @Guarded
    public MultiDocumentValidator hasNumberOfBookmarks(int number) {
        GuardAspect.getInstance().checkValidatorArgument(Conversions.intObject(number));
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.hasNumberOfBookmarks(number);
        }
        return this;
    }

    /**
     * Make sure that the PDF file contains this number of (different) images.
     * 
     * @param number
     *            Number of images expected to be found.
     * 
     * @return A MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasNumberOfDifferentImages(int number) {
        GuardAspect.getInstance().checkValidatorArgument(Conversions.intObject(number));
        new MultiDocumentImageValidator(this).hasNumberOfDifferentImages(number);
        return this;
    }

    /**
     * Make sure that the PDF file contains this number of fields.
     * 
     * @param number
     *            Number of fields expected in the PDF file.
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasNumberOfFields(int number) {
        GuardAspect.getInstance().checkValidatorArgument(Conversions.intObject(number));
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.hasNumberOfFields(number);
        }
        return this;
    }

    /**
     * Make sure that the PDF file contains this number of fonts.
     * 
     * @param number
     *            Number of fonts expected to be found.
     * @param identifiedBy
     *            Font names, IDs, or both.
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasNumberOfFonts(int number, IdentifiedBy identifiedBy) {
        GuardAspect.getInstance().checkValidatorArgumentPair(Conversions.intObject(number), identifiedBy);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.hasNumberOfFonts(number, identifiedBy);
        }
        return this;
    }

    /**
     * Make sure that the PDF file contains this number of signatures.
     * 
     * @param number
     *            Number of signatures.
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasNumberOfSignatures(int number) {
        GuardAspect.getInstance().checkValidatorArgument(Conversions.intObject(number));
        new MultiDocumentSignatureValidator(this).hasNumberOfSignatures(number);
        return this;
    }

    /**
     * Make sure that the PDF file contains this number of visible images.
     * 
     * @param number
     *            Number of images expected to be found.
     * 
     * @return A MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasNumberOfVisibleImages(int number) {
        GuardAspect.getInstance().checkValidatorArgument(Conversions.intObject(number));
        new MultiDocumentImageValidator(this).hasNumberOfVisibleImages(number);
        return this;
    }

    /**
     * Make sure that the PDF file has a specific owner password.
     * 
     * @param ownerPassword
     *            Password to test for
     */
    @Guarded
    public void hasOwnerPassword(String ownerPassword) {
        GuardAspect.getInstance().checkValidatorArgument(ownerPassword);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.hasOwnerPassword(ownerPassword);
        }
    }

    /**
     * Makes sure that a PDF document has the given permissions.
     * 
     * @return A MultiDocumentPermissionValidator
     * @see MultiDocumentPermissionValidator
     */
    public MultiDocumentPermissionValidator hasPermission() {
        MultiDocumentPermissionValidator validator = new MultiDocumentPermissionValidator(this);
        validator.hasPermission();
        return validator;
    }

    /**
     * Make sure that the PDF has a specific property.
     * 
     * @param property
     *            Name to use
     * 
     * @return MultiDocumentPropertyValidator
     */
    @Guarded
    public MultiDocumentPropertyValidator hasProperty(String property) {
        GuardAspect.getInstance().checkValidatorArgument(property);
        MultiDocumentPropertyValidator validator = new MultiDocumentPropertyValidator(this);
        validator.hasProperty(property);
        return validator;
    }

    /**
     * Make sure the PDF file contains a signature field with a certain name.
     * 
     * @param name
     *            Name of the signature field.
     * 
     * @return A MultiDocumentSignatureFieldValidator
     */
    @Guarded
    public MultiDocumentSignatureFieldValidator hasSignatureField(String name) {
        GuardAspect.getInstance().checkValidatorArgument(name);

        Vector collection = new Vector();

        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            collection.add(validator.hasSignatureField(name));
        }
        return new MultiDocumentSignatureFieldValidator(collection);
    }

    /**
     * Make sure the PDF file contains signatures.
     * 
     * @return A MultiAllSignaturesValidator.
     */

    public MultiAllSignaturesValidator hasSignatureFields() {

        Vector collection = new Vector();

        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            collection.add(validator.hasSignatureFields());
        }
        return new MultiAllSignaturesValidator(collection);
    }

    /**
     * Make sure that the PDF file has a subject.
     * 
     * @return MultiDocumentPropertyValidator
     */
    public MultiDocumentPropertyValidator hasSubject() {
        return new MultiDocumentPropertyValidator(this).hasProperty("Subject");
    }

    /**
     * Make sure that the PDF file contains text.
     * 
     * @return MultiDocumentTextValidator
     * 
     * @see MultiDocumentTextValidator
     */
    public MultiDocumentTextValidator hasText() {
        MultiDocumentTextValidator validator = new MultiDocumentTextValidator(this);
        validator.hasText();
        return validator;
    }

    /**
     * Make sure that the PDF file contains text on a specific page.
     * 
     * @param pages
     *            on which page
     * @param refinement
     *            a rectangle on the page
     * @return MultiDocumentTextValidator
     * @deprecated Choose restrictedTo() instead (as in
     *             assertThat(pdfFile).restrictedTo(pages).restrictedTo(region
     *             ).hasText() if you can.
     * 
     * @see #hasText()
     * @see #restrictedTo(PagesToUse)
     * @see #restrictedTo(PageRegion)
     */
    @Deprecated
    @Guarded
    public MultiDocumentTextValidator hasText(PagesToUse pages, PageRegion refinement) {
        GuardAspect.getInstance().checkValidatorArgumentPair(pages, refinement);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
            validator.setRegion(refinement);
        }
        MultiDocumentTextValidator textValidator = new MultiDocumentTextValidator(this);
        textValidator.hasText();
        return textValidator;
    }

    /**
     * Make sure the PDF file has a title.
     * 
     * @return MultiDocumentPropertyValidator
     */
    public MultiDocumentPropertyValidator hasTitle() {
        MultiDocumentPropertyValidator validator = new MultiDocumentPropertyValidator(this);
        validator.hasProperty("Title");
        return validator;
    }

    /**
     * Make sure that the PDF file has a specific user password.
     * 
     * @param userPassword
     *            Password to test for.
     */
    @Guarded
    public void hasUserPassword(String userPassword) {
        GuardAspect.getInstance().checkValidatorArgument(userPassword);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.hasUserPassword(userPassword);
        }
    }

    /**
     * Make sure that the PDF file has a certain version.
     * 
     * @return MultiDocumentVersionValidator
     */
    public MultiDocumentVersionValidator hasVersion() {
        MultiDocumentVersionValidator validator = new MultiDocumentVersionValidator(this);
        validator.hasVersion();
        return validator;
    }

    /**
     * Checks for the XFA form data.
     * 
     * @return MultiDocumentXFAValidator
     */
    public MultiDocumentXFAValidator hasXFAData() {
        MultiDocumentXFAValidator validator = new MultiDocumentXFAValidator(this);
        validator.hasXFAData();
        return validator;
    }

    /**
     * Checks for the XMP data.
     * 
     * @return MultiDocumentXMPValidator
     */
    public MultiDocumentXMPValidator hasXMPData() {
        MultiDocumentXMPValidator validator = new MultiDocumentXMPValidator(this);
        validator.hasXMPData();
        return validator;
    }

    /**
     * Checks for Zugferd data.
     * 
     * @return MultiDocumentZugferdValidator
     */
    public MultiDocumentZugferdValidator hasZugferdData() {
        MultiDocumentZugferdValidator validator = new MultiDocumentZugferdValidator(this);
        validator.hasZugferdData();
        return validator;
    }

    /**
     * Make sure that the PDF file is certified.
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator isCertified() {
        new MultiDocumentCertificationLevelValidator(this).isCertified();
        return this;
    }

    /**
     * Make sure that the PDF file is certified for the given certification
     * level.
     * 
     * @param certificationLevel
     *            The expected certification level.
     * @return a MultiDocumentValidator.
     */
    @Guarded
    public MultiDocumentValidator isCertifiedFor(CertificationLevel certificationLevel) {
        GuardAspect.getInstance().checkValidatorArgument(certificationLevel);
        new MultiDocumentCertificationLevelValidator(this).isCertifiedFor(certificationLevel);
        return this;
    }

    /**
     * Make sure that the file is linearized (for fast web view).
     * 
     * @return MultiDocumentValidator
     * @see DocumentValidator
     */
    public MultiDocumentValidator isLinearizedForFastWebView() {
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.isLinearizedForFastWebView();
        }
        return this;
    }

    /**
     * Makes sure that a PDF file is signed.
     * 
     * @return A MultiDocumentValidator
     */
    public MultiDocumentValidator isSigned() {
        new MultiDocumentSignatureValidator(this).isSigned();
        return this;
    }

    /**
     * Makes sure that a PDF file is signed by a given person.
     * 
     * @param signedBy
     *            Name used for the test.
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator isSignedBy(String signedBy) {
        GuardAspect.getInstance().checkValidatorArgument(signedBy);
        new MultiDocumentSignatureValidator(this).isSignedBy(signedBy);
        return this;
    }

    /**
     * Checks for tagged PDF.
     * 
     * @return A MultiDocumentTaggingValidator
     */
    public MultiDocumentTaggingValidator isTagged() {
        MultiDocumentTaggingValidator validator = new MultiDocumentTaggingValidator(this);
        validator.isTagged();
        return validator;
    }

    /**
     * Restricts the validation run to the given page(s).
     * 
     * @param pages
     *            the pages to validate.
     * @return MultiDocumentValidator.
     * 
     * @see PagesToUse
     */
    @Guarded
    public MultiDocumentValidator restrictedTo(PagesToUse pages) {
        GuardAspect.getInstance().checkValidatorArgument(pages);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setPagesToUse(pages);
        }
        return this;
    }

    /**
     * Restricts the validation to a rectangular region of the page.
     * 
     * @param region
     *            the region of the page to validate
     * @return MultiDocumentValidator.
     * 
     * @see PageRegion
     */
    @Guarded
    public MultiDocumentValidator restrictedTo(PageRegion region) {
        GuardAspect.getInstance().checkValidatorArgument(region);

        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.setRegion(region);
        }
        return this;
    }

    private static void throwIfAllDocumentsFilteredOut(List list, FilenameFilter filter) {
        if (list.isEmpty()) {
            String filterAsString = filter.getValue();
            AllDocumentsFilteredOutMessage message = new AllDocumentsFilteredOutMessage(filterAsString);
            throw new ObteToValidationException(message);
        }
    }

}
