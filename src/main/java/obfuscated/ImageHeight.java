/*
 * Passes when some page image has exactly the expected pixel height. resolvePages tests each image
 * in the collection, hands each hit to removeRelatedPages and sets the passed mark. verify reports
 * the expected height when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.ImageHeightMessage;

import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.Iterator;

public class ImageHeight extends ImageRelatedPagesValidator {

	private Collection pageImages;
	private int height;

	public ImageHeight(int height, Collection pageImages, PageNumberList listOfPages,
			PageScanFlag pageScanFlag) {
		super(listOfPages, pageScanFlag);
		this.pageImages = pageImages;
		this.height = height;
	}

	@Override
	public void resolvePages() {
		for (Iterator it = pageImages.iterator(); it.hasNext();) {
			IImage image = (IImage) it.next();
			// Only exact equality counts: an expected 300 matches an image 300 pixels high, but
			// not one of 299 or 301.
			if (hasHeight(image, height)) {
				removeRelatedPages(image);
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			ImageHeightMessage message = new ImageHeightMessage(document, height);
			throw new ObteToValidationException(message);
		}
	}

	/**
	 * The height comes from the image's BufferedImage, so each collection element has to be an
	 * IImage; otherwise the cast throws ClassCastException.
	 */
	private boolean hasHeight(IImage image, int height) {
		boolean hasHeight = false;
		BufferedImage bufferedImage = image.getBufferedImage();
		if (height == bufferedImage.getHeight())
			hasHeight = true;
		return hasHeight;
	}

}
