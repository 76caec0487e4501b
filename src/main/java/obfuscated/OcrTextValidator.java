package obfuscated;

import com.obteto.FlipDirection;
import com.obteto.filter.image.ImageRegion;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.OcrReader;
import com.obteto.internal.util.PageNumberList;
import com.obteto.validators.OCRValidator;

import java.awt.image.BufferedImage;
import java.text.Normalizer;
import java.util.Iterator;

/**
 * Base of the checks on the text that OCR recognizes in the images. Each image is turned and
 * mirrored as the validator says before its text is read; the pages of an image whose text
 * matches leave the remaining pages.
 */
public abstract class OcrTextValidator extends ImageRelatedPagesValidator {

	/**
	 * The pages without a match, 1-based, for the failure message: the remaining pages, which
	 * every match narrows.
	 */
	protected PageNumberList effectedPages;

	/**
	 * The texts recognized in all images, one after the other, for the failure message.
	 */
	protected String foundStrings = "";

	private OCRValidator validator;

	protected OcrTextValidator(OCRValidator validator) {
		super(validator.getEffectedPages(), validator.getPageScanFlag());
		this.validator = validator;
		this.effectedPages = remainingPages;
	}

	@Override
	public void resolvePages() {
		OcrReader ocrReader = new OcrReader("eng");
		for (Iterator it = validator.getExtractedImages().iterator(); it.hasNext();) {
			IImage image = (IImage) it.next();
			String text = recognizeText(ocrReader, image);
			foundStrings += text;
			if (matchesText(text)) {
				removeRelatedPages(image);
				markFound();
			}
		}
	}

	/**
	 * Unicode normalization (NFKC), so that the same characters given by different code points,
	 * such as a composed and a decomposed umlaut or the ligature "\ufb01" and "fi", compare equal.
	 */
	protected String normalizeText(String text) {
		return Normalizer.normalize(text, Normalizer.Form.NFKC);
	}

	protected abstract boolean matchesText(String extractedText);

	/**
	 * The region is given in the pixels of the image as stored, and is turned and mirrored
	 * together with the image. The image itself is swapped back after the text is read, since
	 * the images are shared by the following checks.
	 */
	private String recognizeText(OcrReader ocrReader, IImage image) {
		BufferedImage original = image.getBufferedImage();
		ImageRegion region = validator.getImageRegion();
		if (region == null) {
			region = new ImageRegion(0, 0, original.getWidth(), original.getHeight());
		}
		region.setFullImageWidth(original.getWidth());
		region.setFullImageHeight(original.getHeight());

		BufferedImage turned = original;
		int quarterTurns = validator.getRotation().getDegrees() / 90;
		for (int i = 0; i < quarterTurns; i++) {
			turned = turnCounterclockwise(turned);
			region = region.getRotated90();
		}
		if (validator.getFlipDirection() == FlipDirection.HORIZONTAL) {
			turned = mirror(turned, true);
			region = region.getFlippedHorizontally();
		} else if (validator.getFlipDirection() == FlipDirection.VERTICAL) {
			turned = mirror(turned, false);
			region = region.getFlippedVertically();
		}

		image.setBufferedImage(turned);
		try {
			return ocrReader.recognizeText(image, region);
		} finally {
			image.setBufferedImage(original);
		}
	}

	/**
	 * A quarter turn counterclockwise, like ImageRegion.getRotated90: (x, y) goes to
	 * (y, width - 1 - x).
	 */
	private static BufferedImage turnCounterclockwise(BufferedImage image) {
		int width = image.getWidth();
		int height = image.getHeight();
		BufferedImage turned = new BufferedImage(height, width, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				turned.setRGB(y, width - 1 - x, image.getRGB(x, y));
			}
		}
		return turned;
	}

	/**
	 * Horizontally swaps left and right, otherwise top and bottom.
	 */
	private static BufferedImage mirror(BufferedImage image, boolean horizontally) {
		int width = image.getWidth();
		int height = image.getHeight();
		BufferedImage mirrored = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (horizontally) {
					mirrored.setRGB(width - 1 - x, y, image.getRGB(x, y));
				} else {
					mirrored.setRGB(x, height - 1 - y, image.getRGB(x, y));
				}
			}
		}
		return mirrored;
	}
}
