package com.obteto.internal.spi;

import org.apache.pdfbox.pdmodel.PDPage;

/**
 * Interface for providing access to a PDF page.
 *
 * <p>
 * Defines a method to retrieve the underlying PDF page.
 *
 * @see PDPage
 */
public interface PdfPageSource {
    /**
     * Gets the underlying PDF page.
     *
     * @return PDPage instance representing the PDF page.
     */
    PDPage getPdfPage();
}
