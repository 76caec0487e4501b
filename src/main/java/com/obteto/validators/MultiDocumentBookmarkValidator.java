package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;

@Generated
public final class MultiDocumentBookmarkValidator {

    private Vector documentValidators;
    private Vector bookmarkValidators;

    protected MultiDocumentBookmarkValidator(
            MultiDocumentValidator parentValidator) {
        documentValidators = parentValidator.getValdiatorCollection();
    }

    /**
     * Selects a bookmark in each document for the following detail checks.
     *
     * @return MultiDocumentBookmarkDetailsValidator
     */

    public MultiDocumentBookmarkDetailsValidator hasBookmark() {
        Vector vector = new Vector();
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            vector.add(validator.hasBookmark());
        }
        return new MultiDocumentBookmarkDetailsValidator(vector, this);
    }

    /**
     * Checks if the document contains any bookmarks.
     *
     * @return bookmarks-validator
     */

    public MultiDocumentBookmarkValidator hasBookmarks() {
        bookmarkValidators = new Vector();
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            AllBookmarksValidator bookmarksValidator = validator.hasBookmarks();
            bookmarkValidators.add(bookmarksValidator);
        }
        return this;
    }

    /**
     * Checks the destinations of the bookmarks in each document.
     *
     * @return MultiDocumentBookmarkValidator
     */
    public MultiDocumentBookmarkValidator withDestinations() {
        for (AllBookmarksValidator validator : (Vector<AllBookmarksValidator>) bookmarkValidators) {
            validator.withDestinations();
        }
        return this;
    }

}
