package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.ImageAvailableMessage;

import java.util.Collection;
import java.util.Iterator;

/**
 * Asserts that a PDF document contains an image on the given list of pages.
 * This may be the complete document, or page ranges filtered with
 * {@link com.obteto.filter.page.PagesToUse}.
 * 
 *
 */
public class ImageAvailableCheck extends ImageRelatedPagesValidator {

    private Collection images;

    /**
     * Constructor.
     * 
     * @param images a list of {@link IImage}.
     * @param pages the list of pages to check.
     * @param pageRangeFilter the page filter.
     */
    public ImageAvailableCheck(Collection images, PageNumberList pages,
                               com.obteto.filter.page.PageScanFlag pageRangeFilter) {
        super(pages, pageRangeFilter);
        this.images = images;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resolvePages() {
        // Each image removes its related pages and marks the check found. An empty collection
        // marks nothing, so verify fails.
        for (Iterator iter = images.iterator(); iter.hasNext();) {
            IImage image = (IImage)iter.next();
            removeRelatedPages(image);
            // One image is enough to mark the check found, whichever page it is on.
            markFound();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(IDocument document) {
        // The message lists the pages still remaining, which are those without any image.
        if (!matches()) {
            ImageAvailableMessage me = new ImageAvailableMessage(document, remainingPages);
            throw new ObteToValidationException(me);
        }
        // else everything is OK.
    }

}
