package com.obteto.internal.spi;

import com.obteto.CertificationLevel;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.DocumentFormatPoints;
import com.obteto.internal.util.PageNumberList;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import obfuscated.Generated;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import org.w3c.dom.Document;

/**
 * Service Provider Interface for PDF document handling.
 *
 * <p>
 * Defines the contract for PDF document implementations within ObteTo.
 *
 * @see IDocumentForValidationModules
 */
@Generated
public interface IDocument extends IDocumentForValidationModules {
    /**
     * Returns the creation date of the document.
     *
     * @return the creation date as a Calendar object.
     */
    Calendar getCreationDate();

    /**
     * Returns the modification date of the document.
     *
     * @return the modification date as a Calendar object.
     */
    Calendar getModificationDate();

    /**
     * Returns the length of the document as an integer.
     *
     * @return the length of the document.
     */
    int getDocumentLengthAsInt();

    /**
     * Returns the PDF version of the document.
     *
     * @return the PDF version as a String.
     */
    String getVersion();

    /**
     * Loads the document from a file.
     *
     * @param file the file to load.
     */
    void loadDocument(File file);

    /**
     * Loads a password-protected document from a file.
     *
     * @param file     the file to load.
     * @param password the password to unlock the document.
     */
    void loadDocument(File file, String password);

    /**
     * Loads the document from an input stream.
     *
     * @param inputStream the input stream containing the document data.
     */
    void loadDocument(InputStream inputStream);

    /**
     * Loads the document from an input stream and unlocks it with the given password.
     *
     * @param inputStream the input stream containing the document data.
     * @param password    the password to unlock the document.
     */
    void loadDocument(InputStream inputStream, String password);

    /**
     * Loads the document from a byte array.
     *
     * @param bytes the byte array containing the document data.
     */
    void loadDocument(byte[] bytes);

    /**
     * Loads a document from a byte array and unlocks it with the given password.
     *
     * @param bytes    the byte array containing the document data.
     * @param password the password to unlock the document.
     */
    void loadDocument(byte[] bytes, String password);

    /**
     * Checks if the document is linearized.
     *
     * @return true if the document is linearized, false otherwise.
     */
    boolean isLinearized();

    /**
     * Checks whether the given password is the user password of the document.
     *
     * @param password the user password to validate.
     * @return true if the password is the user password, false otherwise.
     */
    boolean hasUserPassword(String password);

    /**
     * Checks whether the given password is the owner password of the document.
     *
     * @param password the owner password to validate.
     * @return true if the password is the owner password, false otherwise.
     */
    boolean hasOwnerPassword(String password);

    /**
     * Returns the encryption length of the document.
     *
     * @return the encryption length.
     */
    int getEncryptionLength();

    /**
     * Returns the number of signatures in the document.
     *
     * @return the number of signatures.
     */
    int getNumberOfSignatures();

    /**
     * Returns the title of the document.
     *
     * @return the title as a String.
     */
    String getTitle();

    /**
     * Returns the language of the document.
     *
     * @return the language as a String.
     */
    String getLanguage();

    /**
     * Returns embedded files in the document.
     *
     * @return a Hashtable of embedded files.
     */
    Hashtable getEmbeddedFiles();

    /**
     * Returns form field elements in the document.
     *
     * @return a multi-valued map of form field elements.
     */
    ArrayListValuedHashMap getFields();

    /**
     * Returns JavaScript code from the document.
     *
     * @return the JavaScript code as a String.
     */
    String getJavaScript();

    /**
     * Returns list of layers in the document.
     *
     * @return a list of layers.
     */
    List getLayers();

    /**
     * Returns list of actions from the document.
     *
     * @return a List of actions.
     */
    List getActions();

    /**
     * Returns destinations in the document.
     *
     * @return a Destinations instance.
     */
    Destinations getDestinations();

    /**
     * Returns IAccessPermission instance containing permissions for the document.
     *
     * @return an {@link com.obteto.internal.spi.IAccessPermission} instance.
     */
    IAccessPermission getAccessPermission();

    /**
     * Returns properties from the document.
     *
     * @return a Hashtable of document properties.
     */
    Hashtable getProperties();

    /**
     * Returns the fonts of the document.
     *
     * @return a Hashtable of fonts.
     */
    Hashtable getFonts();

    /**
     * Returns XFA data in the document.
     *
     * @return the XFA data as a Document.
     */
    Document getXFAData();

    /**
     * Returns XMP data from the document.
     *
     * @return the XMP data as a Document.
     */
    Document getXMPData();

    /**
     * Returns the Zugferd data in the document.
     *
     * @return the Zugferd data as a Document.
     */
    Document getZugferdData();

    /**
     * Returns a signature field by name.
     *
     * @param name the field name.
     * @return a SignatureField instance.
     */
    SignatureField getSignatureField(String name);

    /**
     * Returns a list of signature fields for the document.
     *
     * @return a List of signature fields.
     */
    List getSignatureFields();

    /**
     * Returns the certification level of the document.
     *
     * @return the certification level.
     */
    CertificationLevel getCertificationLevel();

    /**
     * Returns the tagging information of the document.
     *
     * @return an IMarkInfo instance containing tagging information.
     */
    IMarkInfo getTaggingInfo();

    /**
     * Returns the root of the bookmark tree.
     *
     * @return a Bookmark instance representing the root of the bookmark tree.
     */
    Bookmark getBookmarkRoot();

    /**
     * Returns images in the document.
     *
     * @param pageNumbers a list of page numbers to extract images from.
     * @param region the region to extract images from.
     * @return a Collection of images.
     */
    Collection getImages(PageNumberList pageNumbers, PageRegion region);

    /**
     * Returns the document format for the given page.
     *
     * @param pageNumber the page number to get the format for.
     * @return a DocumentFormatPoints instance representing the format of the specified page.
     */
    DocumentFormatPoints getFormat(int pageNumber);

    /**
     * Returns a page source for the given page number.
     *
     * @param pageNumber the number of the page to get.
     * @return a PdfPageSource instance representing the page.
     */
    PdfPageSource getPage(int pageNumber);

    /**
     * Returns a renderer for the document.
     *
     * @return a PageRenderer instance.
     */
    PageRenderer getRenderer();

    /**
     * Returns the page height.
     *
     * @return the page height.
     */
    int getPageHeight();

    /**
     * Closes the document.
     */
    void close();
}
