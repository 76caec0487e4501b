package com.obteto.internal.spi;

import java.io.IOException;

/**
 * Interface for providing content from a stream.
 *
 * <p>
 * Defines a method to retrieve content as a byte array.
 */
public interface StreamContent {
    /**
     * Gets the content of the stream as a byte array.
     *
     * @return the content of the stream
     * @throws IOException if an I/O error occurs
     */
    byte[] getContent() throws IOException;
}
