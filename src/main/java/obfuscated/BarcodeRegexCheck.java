/*
 * Decodes a barcode from each image in the given format and tests it against a regular expression.
 * Matching images go to removeRelatedPages and markFound. The barcode of the last failing image is
 * kept for the message that verify throws when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.BarcodeReader;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.BarcodeRegexMessage;

import java.util.Collection;
import java.util.Iterator;

public class BarcodeRegexCheck extends ImageRelatedPagesValidator {
    private String pattern;
    private Collection images;
    private String barcodeFormat;
    /**
     * Null until an image fails; each failure overwrites it.
     */
    private String lastBarcode;

    public BarcodeRegexCheck(String pattern, Collection images,
                             String barcodeFormat, PageNumberList pages,
                             PageScanFlag pageFilter) {

        super(pages, pageFilter);
        this.pattern = pattern;
        this.images = images;
        this.barcodeFormat = barcodeFormat;
    }

    @Override
    public void resolvePages() {
        for (Iterator it = images.iterator(); it.hasNext(); ) {
            IImage image = (IImage) it.next();
            String barcode = BarcodeReader.decodeBarcode(image, barcodeFormat);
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
            BarcodeRegexMessage message = new BarcodeRegexMessage(pdfDocument,
                    pattern, remainingPages, lastBarcode);
            throw new ObteToValidationException(message);
        }
    }
}
