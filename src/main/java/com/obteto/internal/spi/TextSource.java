package com.obteto.internal.spi;

/**
 * Interface for handling text content in a PDF document.
 *
 * <p>
 * Provides a method to retrieve the content of a text source.
 */
public interface TextSource {
    /**
     * Returns the content of the text source as a string.
     *
     * @return the content of the text source.
     */
    String getContentText();
}
