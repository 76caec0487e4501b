/*
 * Checks barcodes read from images: each image is decoded with BarcodeReader.decodeBarcode in the
 * given format and tested with TextMatchers.contains against the expected text under the chosen
 * whitespace handling. Matching images go to removeRelatedPages and markFound, and failures are
 * remembered. When the inherited matches() is false, verify throws a validation exception naming
 * the expected text, the pages still in remainingPages and the last failed barcode. resolvePages
 * must therefore run before verify.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.BarcodeReader;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.BarcodeContainingMessage;

import java.util.Collection;
import java.util.Iterator;

public class BarcodeContainingCheck extends ImageRelatedPagesValidator {

    private String expectedBarcode;
    private Collection images;
    private String barcodeFormat;
    /**
     * Null until an image fails; each failure overwrites it, so with images A, B, C where A and C
     * fail it ends as C's barcode.
     */
    private String lastBarcode;
    private WhitespaceProcessing whitespaceProcessing;

    public BarcodeContainingCheck(String expectedBarcode,
                                  WhitespaceProcessing whitespaceProcessing, Collection images,
                                  String barcodeFormat, PageNumberList pages,
                                  PageScanFlag pageFilter) {

        super(pages, pageFilter);
        this.expectedBarcode = expectedBarcode;
        this.whitespaceProcessing = whitespaceProcessing;
        this.images = images;
        this.barcodeFormat = barcodeFormat;
    }

    @Override
    public void resolvePages() {
        for (Iterator it = images.iterator(); it.hasNext(); ) {
            IImage image = (IImage) it.next();
            String barcode = BarcodeReader.decodeBarcode(image, barcodeFormat);
            if (TextMatchers.contains(barcode, expectedBarcode,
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
            BarcodeContainingMessage message = new BarcodeContainingMessage(
                    pdfDocument, expectedBarcode, remainingPages, lastBarcode);
            throw new ObteToValidationException(message);
        }
    }
}
