/*
 * Decodes a barcode from one region of each image, passing the stored ImageRegion and format to
 * decodeBarcodeInRegion, and tests it against a regular expression. Matching images go to
 * removeRelatedPages and markFound. The barcode of the last failing image is kept for the message
 * that verify throws when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.image.ImageRegion;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.BarcodeReader;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.BarcodeRegionRegexMessage;

import java.util.Collection;
import java.util.Iterator;

public class BarcodeRegionRegexCheck extends ImageRelatedPagesValidator {
    private String pattern;
    private Collection images;
    private String barcodeFormat;
    /**
     * Null until an image fails; each failure overwrites it.
     */
    private String lastBarcode;
    private ImageRegion region;

    public BarcodeRegionRegexCheck(String pattern, Collection images,
                                   ImageRegion region, String barcodeFormat, PageNumberList pages,
                                   PageScanFlag pageFilter) {

        super(pages, pageFilter);
        this.pattern = pattern;
        this.region = region;
        this.images = images;
        this.barcodeFormat = barcodeFormat;
    }

    @Override
    public void resolvePages() {
        for (Iterator it = images.iterator(); it.hasNext(); ) {
            IImage image = (IImage) it.next();
            String barcode = BarcodeReader.decodeBarcodeInRegion(image, region,
                    barcodeFormat);
            // String.matches must cover the whole barcode: pattern 12 fails on 123 while 12.*
            // passes. The pattern is compiled again for each image, and an invalid one throws
            // PatternSyntaxException.
            if (barcode.matches(pattern)) {
                removeRelatedPages(image);
                markFound();
            } else {
                lastBarcode = barcode;
            }
        }
    }

    @Override
    public void verify(IDocument pdfDocument) {
        if (!matches()) {
            BarcodeRegionRegexMessage message = new BarcodeRegionRegexMessage(
                    pdfDocument, pattern, remainingPages, lastBarcode);
            throw new ObteToValidationException(message);
        }
    }
}
