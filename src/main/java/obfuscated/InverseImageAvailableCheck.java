package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.ImageAvailableInverseMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Asserts that a PDF document does not contain an image on the given list of
 * pages. This may be the complete document, or page ranges filtered with
 * {@link com.obteto.filter.page.PagesToUse}.
 * 
 *
 */
public class InverseImageAvailableCheck extends ImageRelatedPagesValidator {

    /**
     * Images found for the checked pages. An empty collection means the assertion holds.
     */
    private Collection images;

    /**
     * Constructor.
     * 
     * @param images a list of {@link IImage}.
     * @param pages the list of pages to check for the absence of images.
     * @param pageRangeFilter the page filter.
     */
    public InverseImageAvailableCheck(Collection images, PageNumberList pages,
                                      com.obteto.filter.page.PageScanFlag pageRangeFilter) {
        super(pages, pageRangeFilter);
        this.images = images;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resolvePages() {
        // With no images at all, nothing can violate the check, so it is marked found and no page
        // is left to report.
        if (images.isEmpty()) {
            markFound();
            remainingPages.clear();
        } else {
            // Otherwise only pages that carry at least one image stay in remainingPages; those are
            // the pages the message reports.
            keepImagePages();
        }
    }

    private void keepImagePages() {
        // Related pages of every image are gathered here, so a page holding several images appears
        // more than once.
        Vector imagePages = new Vector();
        for (Iterator iter = images.iterator(); iter.hasNext();) {
            IImage image = (IImage)iter.next();
            imagePages.addAll(image.getRelatedPages());
        }
        remainingPages.removeAllButThis(imagePages);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(IDocument document) {
        // When this fails, remainingPages is the list of offending pages narrowed in
        // keepImagePages.
        if (!matches()) {
            ImageAvailableInverseMessage me = new ImageAvailableInverseMessage(document,
                                                                               remainingPages);
            throw new ObteToValidationException(me);
        }
        // else everything is OK.
    }

}
