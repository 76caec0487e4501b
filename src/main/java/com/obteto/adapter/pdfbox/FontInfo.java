/*
 * Captures a PDFBox font's descriptor name, base name, subtype, encoding, and vertical and
 * embedded flags once, in the constructor, so every getter only returns a stored value. The base
 * name is the font name with any subset tag removed. The encoding is read from the font
 * dictionary's Encoding entry. toString joins the stored values for display.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.IFont;
import com.obteto.internal.util.EncodingNames;

import obfuscated.GuardMethodMarker;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;

public class FontInfo implements IFont
{
    /**
     * Length of the tag that PDF puts before the base font name of a subset font, followed by a
     * plus sign.
     */
    private static final int SUBSET_TAG_LENGTH = 6;

    /**
     * Font name with the subset tag removed by stripSubsetPrefix.
     */
    private String baseName;

    /**
     * Name from the font descriptor, which keeps any subset tag.
     */
    private String name;

    private boolean vertical;

    private boolean embedded;

    private String type;

    private String encoding;

    public FontInfo(PDFont font)
    {
        // The descriptor is used directly, so the font must have one.
        PDFontDescriptor fontDescriptor = font.getFontDescriptor();
        this.name = fontDescriptor.getFontName();
        this.vertical = font.isVertical();
        this.embedded = font.isEmbedded();
        this.type = font.getSubType();
        COSDictionary fontDictionary = font.getCOSObject();
        String name = font.getName();
        this.baseName = stripSubsetPrefix(name);
        this.encoding = readEncoding(fontDictionary);
    }

    @Override
    public String getBaseFont()
    {
        return this.baseName;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    @Override
    public String getEncoding()
    {
        return this.encoding;
    }

    @Override
    public String getSubtype()
    {
        return this.type;
    }

    @Override
    public boolean isEmbedded()
    {
        return this.embedded;
    }

    @Override
    public boolean isVertical()
    {
        return this.vertical;
    }

    /* generated code */
    @Override
    @GuardMethodMarker
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("Font[");
        builder.append(", name='").append(this.name).append("'");
        builder.append(", baseName='").append(this.baseName).append("'");
        builder.append(", type='").append(this.type).append("'");
        builder.append(", encoding=").append(this.encoding);
        builder.append(", embedded=").append(this.embedded);
        builder.append(", vertical=").append(this.vertical);
        builder.append("]");
        return builder.toString();
    }

    private String readEncoding(COSDictionary fontDictionary)
    {
        String result;
        // With no Encoding entry at all, the result is the fixed text Built-in. Otherwise the
        // entry's name goes through EncodingNames; when Encoding is a dictionary rather than a
        // name, getNameAsString yields null and that null is what EncodingNames receives.
        if (fontDictionary.getDictionaryObject(COSName.ENCODING) == null)
        {
            result = "Built-in";
        }
        else
        {
            String encodingName =
                fontDictionary.getNameAsString(COSName.ENCODING);
            result = EncodingNames.get(encodingName);
        }
        return result;
    }

    private String stripSubsetPrefix(String fontName)
    {
        // Example: ABCDEF+Helvetica has a plus at index 6 and becomes Helvetica, while Helvetica
        // has an i there and is returned unchanged. The length check keeps charAt in range.
        if (fontName.length() > SUBSET_TAG_LENGTH
            && fontName.charAt(SUBSET_TAG_LENGTH) == '+')
        {
            return fontName.substring(SUBSET_TAG_LENGTH + 1);
        }
        return fontName;
    }
}
