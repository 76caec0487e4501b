package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.DiffImageExporter;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.ImageEqualsMessage;
import com.obteto.util.ImageHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

/**
 * Asserts that a PDF document contains an image equal to an expected image on
 * the given list of pages. This may be the complete document, or page ranges
 * filtered with {@link com.obteto.filter.page.PagesToUse}.
 * 
 *
 */
public class ImageEqualsCheck extends ImageRelatedPagesValidator {

    private BufferedImage expectedImage;
    /**
     * The last image that did not match. It stays null when every image matches or none exist, and
     * is only used for the diff image.
     */
    private BufferedImage actualImage;
    /**
     * Shown in the failure message. Each delegating constructor overwrites the placeholder set
     * below.
     */
    private String sourceName;

    private Collection images;

    /**
     * Constructor.
     * 
     * @param expectedImage the expected image.
     * @param images the collection of found {@link IImage}.
     * @param pages list of page numbers to filter images against.
     * @param pageRangeFilter the page filter.
     */
    public ImageEqualsCheck(BufferedImage expectedImage, Collection images, PageNumberList pages,
                            com.obteto.filter.page.PageScanFlag pageRangeFilter) {
        super(pages, pageRangeFilter);
        this.images = images;
        this.expectedImage = expectedImage;
        // Placeholder name for an image given directly. The other constructors replace it after
        // this constructor returns.
        this.sourceName = "NN_IMAGE_FROM_BUFFERED_IMAGE";
    }

    /**
     * Constructor.
     * 
     * @param sourceName the source name of the image.
     * @param images the collection of found {@link IImage}.
     * @param pages list of page numbers to filter images against.
     * @param pageRangeFilter the page filter.
     */
    public ImageEqualsCheck(String sourceName, Collection images, PageNumberList pages,
                            com.obteto.filter.page.PageScanFlag pageRangeFilter) {
        // The image is loaded before the delegated constructor runs. The name must be assigned
        // afterwards, or the placeholder would remain.
        this(ImageHelper.getAsImage(sourceName), images, pages, pageRangeFilter);
        this.sourceName = sourceName;
    }

    /**
     * Constructor.
     * 
     * @param sourceFile the source file of the image.
     * @param images the collection of found {@link IImage}.
     * @param pages list of page numbers to filter images against.
     * @param pageRangeFilter the page filter.
     */
    public ImageEqualsCheck(File sourceFile, Collection images, PageNumberList pages,
                            com.obteto.filter.page.PageScanFlag pageRangeFilter) {
        this(ImageHelper.getAsImage(sourceFile), images, pages, pageRangeFilter);
        // The absolute path is used so the message names the file unambiguously.
        this.sourceName = sourceFile.getAbsolutePath();
    }

    /**
     * Constructor.
     * 
     * @param sourceStream the source stream of the image.
     * @param images the collection of found {@link IImage}.
     * @param pages list of page numbers to filter images against.
     * @param pageRangeFilter the page filter.
     */
    public ImageEqualsCheck(InputStream sourceStream, Collection images, PageNumberList pages,
                            com.obteto.filter.page.PageScanFlag pageRangeFilter) {
        this(ImageHelper.getAsImage(sourceStream), images, pages, pageRangeFilter);
        // A stream carries no name, so the placeholder is kept as a name of its own.
        this.sourceName = "NN_IMAGE_FROM_STREAM";
    }

    /**
     * Constructor.
     * 
     * @param sourceUrl the source URL of the image.
     * @param images the collection of found {@link IImage}.
     * @param pages list of page numbers to filter images against.
     * @param pageRangeFilter the page filter.
     */
    public ImageEqualsCheck(URL sourceUrl, Collection images, PageNumberList pages,
                            com.obteto.filter.page.PageScanFlag pageRangeFilter) {
        this(ImageHelper.getAsImage(sourceUrl), images, pages, pageRangeFilter);
        // The URL in external form serves as the source name in the message.
        this.sourceName = sourceUrl.toExternalForm();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resolvePages() {
        // Images are compared byte by byte. Every match removes its related pages, so equal images
        // on several pages clear all of them.
        for (Iterator iter = images.iterator(); iter.hasNext();) {
            IImage actual = (IImage)iter.next();
            if (ImageHelper.equalsByBytes(actual.getBufferedImage(), expectedImage)) {
                removeRelatedPages(actual);
                markFound();
            } else {
                // Only the most recent non-matching image is kept. Earlier ones are overwritten.
                actualImage = actual.getBufferedImage();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            // The diff image is written before the exception is built, so its path can go into the
            // message. actualImage may still be null here.
            String diffImagePath = DiffImageExporter.writeDiffImage(document.getName(),
                                                                    expectedImage, actualImage);
            ImageEqualsMessage me = new ImageEqualsMessage(document, sourceName, remainingPages,
                                                           diffImagePath);
            throw new ObteToValidationException(me);
        }
        // else verification successful.
    }

}
