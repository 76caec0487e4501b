package com.obteto.internal.spi;

import java.awt.image.BufferedImage;
import java.util.Vector;

import obfuscated.Generated;

/**
 * Generic image interface for PDF documents in ObteTo.
 *
 * <p>
 * Provides methods to access and manipulate images extracted from PDF documents.
 *
 * @see java.awt.image.BufferedImage
 * @see java.util.Vector
 */
@Generated
public interface IImage {
    /**
     * Returns a Vector of page numbers where this image can be found.
     *
     * @return a Vector of integers representing page numbers.
     */
    Vector getRelatedPages();

    /**
     * Adds a page number to the list of pages where this image can be found.
     *
     * @param pageNumber the page number to add.
     */
    void addRelatedPage(int pageNumber);

    /**
     * Returns the underlying image as a BufferedImage.
     *
     * @return a BufferedImage containing the image data.
     */
    BufferedImage getBufferedImage();

    /**
     * Sets the underlying image from a BufferedImage.
     *
     * @param bufferedImage the BufferedImage to set as the image.
     */
    void setBufferedImage(BufferedImage bufferedImage);

    /**
     * Returns the file suffix for this image.
     *
     * @return the suffix as a String.
     */
    String getSuffix();

    /**
     * Returns the hash code of this image.
     *
     * @return the hash code as an integer.
     */
    @Override
    int hashCode();
}
