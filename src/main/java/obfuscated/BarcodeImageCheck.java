/*
 * Looks for an expected image among candidate images by comparing each one's BufferedImage byte
 * for byte with ImageHelper.equalsByBytes. Equal images are passed to removeRelatedPages and
 * markFound, and the last unequal one is kept. When matches() is false, verify writes a diff
 * between the expected image and that kept image under imageDescription. It then throws with the
 * remaining pages and the string writeDiffImage returns.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.DiffImageExporter;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.BarcodeImageMessage;
import com.obteto.util.ImageHelper;

import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.Iterator;

public class BarcodeImageCheck extends ImageRelatedPagesValidator {
	
	private Collection images;
	private BufferedImage expectedImage;
	private String imageDescription;
	/**
	 * Each unequal image overwrites this, so the diff is built from the last failing image in
	 * iteration order; it stays null if none failed.
	 */
	private BufferedImage lastImage;

	public BarcodeImageCheck(Collection images, BufferedImage expectedImage,
			String imageDescription, PageNumberList pages,
			PageScanFlag pageFilter) {

		super(pages, pageFilter);
		this.expectedImage = expectedImage;
		this.images = images;
		this.imageDescription = imageDescription;
	}

	@Override
	public void resolvePages() {
		for (Iterator it = images.iterator(); it.hasNext();) {
			IImage image = (IImage) it.next();
			BufferedImage bufferedImage = image.getBufferedImage();
			if (ImageHelper.equalsByBytes(expectedImage, bufferedImage)) {
				removeRelatedPages(image);
				markFound();
			} else {
				lastImage = bufferedImage;
			}
		}
	}

	@Override
	public void verify(IDocument pdfDocument) {
		if (!matches()) {
			String diff = DiffImageExporter.writeDiffImage(imageDescription,
					expectedImage, lastImage);
			BarcodeImageMessage message = new BarcodeImageMessage(pdfDocument,
					imageDescription, remainingPages, diff);
			throw new ObteToValidationException(message);
		}
	}

}
