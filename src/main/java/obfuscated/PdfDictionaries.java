package obfuscated;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

/**
 * Access to entries of outline items and dictionaries.
 * 
 */
public final class PdfDictionaries {

    /**
     * @param item the outline item.
     * @return the item's title.
     */
    public static String getItemTitle(PDOutlineItem item) {
        // Returns the Title entry as PDFBox decodes it, or null when the item has none.
        return item.getTitle();
    }

    /**
     * @param dict the dictionary to get the JavaScript stream from.
     * @return the JavaScript stream.
     */
    public static COSStream getJavaScriptStream(COSDictionary dict) {
        // The JS entry is cast to a stream. A missing entry yields null, because casting null
        // succeeds.
        return (COSStream)dict.getDictionaryObject(COSName.JS);
    }

    /**
     * @param dict the dictionary to get the name from.
     * @return the destination name.
     */
    public static String getDestinationName(COSDictionary dict) {
        // Reads D as a name. PDFBox returns null when the entry is missing.
        return dict.getNameAsString(COSName.D);
    }

}
