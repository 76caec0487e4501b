/*
 * Checks barcodes read from one region of each image: decodeBarcodeInRegion gets the image, the
 * stored ImageRegion and the format, and the result is tested with TextMatchers.endsWith against
 * the expected text under the chosen whitespace handling. Matching images go to removeRelatedPages
 * and markFound, and failures are remembered. When matches() is false, verify throws naming the
 * expected text, the remaining pages and the last failed barcode, so resolvePages must run before
 * verify.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.image.ImageRegion;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.BarcodeReader;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.BarcodeRegionEndingWithMessage;

import java.util.Collection;
import java.util.Iterator;

public class BarcodeRegionEndingWithCheck extends ImageRelatedPagesValidator {

    private String expectedBarcode;
    private Collection images;
    private String barcodeFormat;
    /**
     * Null until an image fails; each failure overwrites it, so with images A, B, C where A and C
     * fail it ends as C's barcode.
     */
    private String lastBarcode;
    private WhitespaceProcessing whitespaceProcessing;
    /**
     * The same region is applied to every image in the collection.
     */
    private ImageRegion region;

    public BarcodeRegionEndingWithCheck(String expectedBarcode,
                                        WhitespaceProcessing whitespaceProcessing, Collection images,
                                        ImageRegion region, String barcodeFormat, PageNumberList pages,
                                        PageScanFlag pageFilter) {

        super(pages, pageFilter);
        this.expectedBarcode = expectedBarcode;
        this.region = region;
        this.whitespaceProcessing = whitespaceProcessing;
        this.images = images;
        this.barcodeFormat = barcodeFormat;
    }

    @Override
    public void resolvePages() {
        for (Iterator it = images.iterator(); it.hasNext(); ) {
            IImage image = (IImage) it.next();
            String barcode = BarcodeReader.decodeBarcodeInRegion(image, region,
                    barcodeFormat);
            if (TextMatchers.endsWith(barcode, expectedBarcode,
                    whitespaceProcessing)) {
                removeRelatedPages(image);
                markFound();
            } else {
                // A later match leaves this untouched, so an earlier failure's barcode survives
                // it.
                lastBarcode = barcode;
            }
        }
    }

    @Override
    public void verify(IDocument pdfDocument) {
        if (!matches()) {
            BarcodeRegionEndingWithMessage message = new BarcodeRegionEndingWithMessage(
                    pdfDocument, expectedBarcode, remainingPages, lastBarcode);
            throw new ObteToValidationException(message);
        }
    }

}
