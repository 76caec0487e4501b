/*
 * Compares the number of images in a supplied collection with an expected count. resolvePages
 * stores the actual size, and verify later puts it into the failure message beside the expected
 * count and the page list. The page list is used only in that message.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.ImageDifferentOnPageMessage;

import java.util.Collection;

public class ImageDifferentOnPage extends AbstractCheck {

	private Collection images;
	private int expectedCount;
	private int actualCount;
	private PageNumberList pages;

	public ImageDifferentOnPage(Collection images, PageNumberList pages, int expectedCount) {
		this.images = images;
		this.pages = pages;
		this.expectedCount = expectedCount;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// Counts the collection's elements only and ignores how many pages each image relates to.
		actualCount = images.size();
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
			IPDFUnitMessage message = new ImageDifferentOnPageMessage(document, pages, expectedCount, actualCount);
			throw new ObteToValidationException(message);
		}
	}

}
