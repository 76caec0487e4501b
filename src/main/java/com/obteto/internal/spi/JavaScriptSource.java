package com.obteto.internal.spi;

/**
 * Interface for providing JavaScript content from a PDF document.
 *
 * <p>
 * Defines a method to retrieve the JavaScript code contained within the document.
 */
public interface JavaScriptSource {
    /**
     * Returns the JavaScript code contained within the document.
     *
     * @return the JavaScript code contained in the document.
     */
    String getJavaScript();
}
