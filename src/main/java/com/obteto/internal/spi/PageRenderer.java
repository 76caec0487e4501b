package com.obteto.internal.spi;

import com.obteto.filter.region.PageRegion;

import java.awt.image.BufferedImage;

/**
 * Interface for rendering images from PDF pages.
 *
 * <p>
 * Defines a method to render a specific region of a PDF page into a BufferedImage.
 *
 * @see BufferedImage
 * @see PageRegion
 */
public interface PageRenderer {
    /**
     * Renders a region of a page of the PDF document into a BufferedImage.
     *
     * @param pageNumber the number of the page to render
     * @param region the region of the page to render
     * @return a BufferedImage representing the specified region of the page
     */
    BufferedImage renderRegion(int pageNumber, PageRegion region);
}
