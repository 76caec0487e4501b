package com.obteto.internal.spi;

import obfuscated.Generated;

/**
 * Document interface for validation modules in ObteTo.
 *
 * <p>
 * Provides access to document properties needed by validators.
 *
 * @see IDocument
 */
@Generated
public interface IDocumentForValidationModules {
    /**
     * Name of the document.
     *
     * @return the document name as a String.
     */
    String getName();

    /**
     * Returns the number of pages in the document.
     *
     * @return the number of pages.
     */
    int getNumberOfPages();
}
