package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentBookmarkDetailsValidator {

    private MultiDocumentBookmarkValidator bookmarkValidator;
    private Vector bookmarkDetailsValidators;

    protected MultiDocumentBookmarkDetailsValidator(Vector bookmarkDetailsValidators, MultiDocumentBookmarkValidator bookmarkValidator) {
        super();
        this.bookmarkDetailsValidators = bookmarkDetailsValidators;
        this.bookmarkValidator = bookmarkValidator;
    }

    /**
     * Checks if the bookmark has a specific label.
     *
     * @param label bookmark-label
     * @return bookmark-validator
     */
    @Guarded
    public MultiDocumentBookmarkValidator withLabel(String label) {
        for (BookmarkDetailsValidator validator : (Vector<BookmarkDetailsValidator>) bookmarkDetailsValidators) {
            validator.withLabel(label);
        }
        return bookmarkValidator;
    }

    /**
     * Checks if the bookmark links to the specified page in the PDF-File.
     *
     * @param page page number
     * @return bookmark-validator
     */
    @Guarded
    public MultiDocumentBookmarkValidator withLinkToPage(int page) {
        for (BookmarkDetailsValidator validator : (Vector<BookmarkDetailsValidator>) bookmarkDetailsValidators) {
            validator.withLinkToPage(page);
        }
        return bookmarkValidator;
    }

    /**
     * Checks if the bookmark has the given label and links to the specified page in
     * the PDF-File.
     *
     * @param label bookmark-label
     * @param page  page-number
     * @return bookmark-validator
     */
    @Guarded
    public MultiDocumentBookmarkValidator withLabelLinkingToPage(
            String label, int page) {
        for (BookmarkDetailsValidator validator : (Vector<BookmarkDetailsValidator>) bookmarkDetailsValidators) {
            validator.withLabelLinkingToPage(label, page);
        }
        return bookmarkValidator;
    }

    /**
     * Checks if the bookmark links to the URI.
     *
     * @param uri URI
     * @return bookmark-validator
     */
    @Guarded
    public MultiDocumentBookmarkValidator withLinkToURI(String uri) {
        for (BookmarkDetailsValidator validator : (Vector<BookmarkDetailsValidator>) bookmarkDetailsValidators) {
            validator.withLinkToURI(uri);
        }
        return bookmarkValidator;
    }

    /**
     * Checks if the bookmark links to the specified name in the PDF-File.
     *
     * @param name name
     * @return bookmark-validator
     */
    @Guarded
    public MultiDocumentBookmarkValidator withLinkToName(String name) {
        for (BookmarkDetailsValidator validator : (Vector<BookmarkDetailsValidator>) bookmarkDetailsValidators) {
            validator.withLinkToName(name);
        }
        return bookmarkValidator;
    }
}
