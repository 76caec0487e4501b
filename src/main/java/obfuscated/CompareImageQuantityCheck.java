/*
 * Compares how many images the source and target documents hold on the same page list and region.
 * resolvePages fetches both image collections with identical page numbers and region, stores their
 * sizes and marks the check passed when they are equal. verify then reads that result and throws a
 * validation error carrying both counts.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.CompareImageQuantityMessage;

import java.util.Collection;

/**
 * <code>CompareImageQuantityCheck</code> determines whether the number of
 * images on the given pages is the same in both documents.
 */
public class CompareImageQuantityCheck extends AbstractCheck {

	/**
	 * Filled by resolvePages and 0 until then, so verify must follow resolvePages for the failure
	 * message to show real counts.
	 */
	private int sourceImageCount;
	private int targetImageCount;
	private IDocument sourceDocument;
	private IDocument targetDocument;
	private PageRegion pageRegion;
	private PageNumberList pageNumbers;

	public CompareImageQuantityCheck(IDocument sourceDocument,
			IDocument targetDocument, PageNumberList pageNumbers,
			PageRegion pageRegion) {
		this.sourceDocument = sourceDocument;
		this.targetDocument = targetDocument;
		this.pageNumbers = pageNumbers;
		this.pageRegion = pageRegion;

	}

	@Override
	public void resolvePages() {
		Collection sourceImages = sourceDocument.getImages(pageNumbers,
				pageRegion);
		Collection targetImages = targetDocument.getImages(pageNumbers,
				pageRegion);
		sourceImageCount = sourceImages.size();
		targetImageCount = targetImages.size();
		// Only the sizes are compared: 3 images against 3 images passes even if the images
		// themselves differ.
		if (sourceImageCount == targetImageCount) {
			this.markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			// The message gets the document passed to verify rather than targetDocument, and the
			// target count comes before the source count.
			CompareImageQuantityMessage msg = new CompareImageQuantityMessage(
					document, sourceDocument, targetImageCount, sourceImageCount);
			throw new ObteToValidationException(msg);
		}
	}

}
