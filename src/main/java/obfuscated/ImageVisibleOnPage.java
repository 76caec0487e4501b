/*
 * Checks that images appear an expected number of times, counted as the sum of each image's
 * related pages. resolvePages stores that sum for verify, which reports the page list, the
 * expected count and the actual count when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.ImageVisibleOnPageMessage;

import java.util.Collection;

public class ImageVisibleOnPage extends AbstractCheck {

	private Collection images;
	private int expectedCount;
	private int actualCount;
	private PageNumberList pages;

	public ImageVisibleOnPage(Collection images, PageNumberList pages, int expectedCount) {
		this.images = images;
		this.pages = pages;
		this.expectedCount = expectedCount;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		actualCount = countRelatedPages(images);
		if (actualCount == expectedCount) {
			markPassed();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new ImageVisibleOnPageMessage(document, pages, expectedCount, actualCount);
			throw new ObteToValidationException(message);
		}
	}

	/**
	 * Adds up the size of each image's related-page list. One image on pages 1 and 3 plus another
	 * on page 2 gives 3, and an empty collection gives 0.
	 */
	private int countRelatedPages(Collection images) {
		int count = 0;
		for (IImage image : (Collection<IImage>) images) {
			count += image.getRelatedPages().size();
		}
		return count;
	}

}
