/*
 * Passes when any image in the page image collection equals one of the reference images byte for
 * byte. resolvePages compares every image with every reference. Each hit goes to
 * removeRelatedPages and sets the passed mark. verify throws ObteToValidationException when
 * matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.ImageFoundMessage;
import com.obteto.util.ImageHelper;

import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.Iterator;

public class ImageFound extends ImageRelatedPagesValidator {

	private Collection pageImages;
	private BufferedImage[] referenceImages;

	public ImageFound(BufferedImage[] reference, Collection pageImages,
			PageNumberList listOfPages, PageScanFlag pageScanFlag) {
		super(listOfPages, pageScanFlag);
		this.pageImages = pageImages;
		this.referenceImages = reference;
	}

	@Override
	public void resolvePages() {
		for (Iterator it = pageImages.iterator(); it.hasNext();) {
			IImage image = (IImage) it.next();
			BufferedImage bufferedImage = image.getBufferedImage();
			for (BufferedImage reference : referenceImages) {
				// An image equal to two references is handled twice. An empty reference array or
				// an empty image collection never reaches markPassed.
				if (ImageHelper.equalsByBytes(bufferedImage, reference)) {
					removeRelatedPages(image);
					markPassed();
				}
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			ImageFoundMessage message = new ImageFoundMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
