package com.obteto.internal.spi;

/**
 * Generic interface for font representation in PDF documents.
 *
 * <p>
 * Provides methods to access font properties such as base font name,
 * encoding, and subtype.
 */
public interface IFont {
    /**
     * Returns the name of the font.
     *
     * @return the name of the font.
     */
    String getName();

    /**
     * Returns true if the font is embedded, false otherwise.
     *
     * @return true if the font is embedded, false otherwise.
     */
    boolean isEmbedded();

    /**
     * Returns the base font name.
     *
     * @return the base font name in PDF.
     */
    String getBaseFont();

    /**
     * Returns the encoding of the font.
     *
     * @return the encoding of the font.
     */
    String getEncoding();

    /**
     * Returns true if the font is a vertical font, false otherwise.
     *
     * @return true if the font is a vertical font, false otherwise.
     */
    boolean isVertical();

    /**
     * Returns the subtype of the font.
     *
     * @return the subtype of the font in PDF.
     */
    String getSubtype();
}
