/*
 * Checks that each image on the chosen pages and region of the source document has an image with
 * the same hash code among the target's images from the same pages and region. resolvePages
 * gathers both collections and tests every source image through containsImage. It marks the check
 * passed only if none is missing. verify turns a failed result into a validation error naming the
 * page list.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.CompareImagesOnPageMessage;

import java.util.Collection;
import java.util.Iterator;

/**
 * <code>CompareImagesOnPageCheck</code> determines whether every image on the
 * given pages of the source document is also found in the target document.
 * Images are compared by their hash codes.
 */
public class CompareImagesOnPageCheck extends AbstractCheck {

	private IDocument sourceDocument;
	private IDocument targetDocument;
	private PageRegion pageRegion;
	private PageNumberList pageNumbers;

	public CompareImagesOnPageCheck(IDocument sourceDocument,
			IDocument targetDocument, PageNumberList pageNumbers,
			PageRegion pageRegion) {
		this.sourceDocument = sourceDocument;
		this.targetDocument = targetDocument;
		this.pageNumbers = pageNumbers;
		this.pageRegion = pageRegion;
	}

	@Override
	public void resolvePages() {
		// Starts true, so an empty source collection passes whatever the target holds.
		boolean matched = true;
		Collection sourceImages = sourceDocument.getImages(pageNumbers,
                pageRegion);
		Collection targetImages = targetDocument.getImages(pageNumbers,
                pageRegion);

		// The loop visits every source image even after a miss, and only the final flag matters.
		// Duplicates are not counted: two equal source images both match a single target image.
		for (IImage sourceImage : (Collection<IImage>) sourceImages) {
			if (!containsImage(sourceImage, targetImages)) {
				matched = false;
			}
		}
		if (matched)
			this.markPassed();
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			CompareImagesOnPageMessage msg = new CompareImagesOnPageMessage(
					document, sourceDocument, pageNumbers);
			throw new ObteToValidationException(msg);
		}
	}

	/**
	 * Linear search that compares hashCode values only and returns at the first equal code, so
	 * images whose hash codes collide count as the same image.
	 */
	private boolean containsImage(IImage searchQuery, Collection imageCollection) {
		int searchHashcode = searchQuery.hashCode();
		for (Iterator<IImage> iterator = imageCollection.iterator(); iterator
                .hasNext();) {
			IImage image = iterator.next();
			if (searchHashcode == image.hashCode()) {
				return true;
			}
		}
		return false;
	}

}
