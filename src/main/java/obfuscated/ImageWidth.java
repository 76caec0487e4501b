/*
 * Passes when some page image has exactly the expected pixel width. resolvePages tests each image
 * in the collection, hands each hit to removeRelatedPages and sets the passed mark. verify reports
 * the expected width when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.ImageWidthMessage;

import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.Iterator;

public class ImageWidth extends ImageRelatedPagesValidator {

	private Collection pageImages;
	private int width;

	public ImageWidth(int width, Collection pageImages, PageNumberList listOfPages,
			PageScanFlag pageScanFlag) {
		super(listOfPages, pageScanFlag);
		this.pageImages = pageImages;
		this.width = width;
	}

	@Override
	public void resolvePages() {
		for (Iterator it = pageImages.iterator(); it.hasNext();) {
			IImage image = (IImage) it.next();
			// Only exact equality counts: an expected 400 matches an image 400 pixels wide, but
			// not one of 399 or 401.
			if (hasWidth(image, width)) {
				removeRelatedPages(image);
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			ImageWidthMessage message = new ImageWidthMessage(document, width);
			throw new ObteToValidationException(message);
		}
	}

	/**
	 * The width comes from the image's BufferedImage, so each collection element has to be an
	 * IImage; otherwise the cast throws ClassCastException.
	 */
	private boolean hasWidth(IImage image, int width) {
		boolean hasWidth = false;
		BufferedImage bufferedImage = image.getBufferedImage();
		if (width == bufferedImage.getWidth())
			hasWidth = true;
		return hasWidth;
	}

}
