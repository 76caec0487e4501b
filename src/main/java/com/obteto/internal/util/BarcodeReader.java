/*
 * Reads barcodes from extracted images with ZXing, over the whole image or a cropped region, and
 * filters image collections down to those holding a QR code. Decoding uses one shared hint map
 * built at class load. A missing barcode becomes an ObteToValidationException naming the first
 * related page, counted from one.
 */
package com.obteto.internal.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.image.ImageRegion;
import com.obteto.internal.spi.IImage;
import com.obteto.messages.BarcodeNotFoundMessage;

import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class BarcodeReader {

	/**
	 * Built once and shared by every decode call. It is only read after it is built.
	 */
	private static Map barcodeHints = createHints();

	/**
	 * Decodes the full image. The name is used only in the error message when no barcode is found.
	 */
	public static String decodeBarcode(final IImage image, final String name) {
		BufferedImage bufferedImage = image.getBufferedImage();
		Vector relatedPages = image.getRelatedPages();
		return decodeImage(bufferedImage, relatedPages, name);
	}

	/**
	 * The images that hold a QR code, in the given region of each image when there is one.
	 */
	public static Collection selectQRCodes(final Collection images, final ImageRegion region) {
		Collection qrCodes = new Vector();
		for (Iterator it = images.iterator(); it.hasNext();) {
			IImage image = (IImage) it.next();
			BufferedImage bufferedImage = image.getBufferedImage();
			// A null region means the whole image is tested. Otherwise the region, in image pixels
			// from the top-left corner, is cut out first.
			if (region != null) {
				bufferedImage = bufferedImage.getSubimage(region.getLeftX(), region.getUpperY(),
						region.getWidth(), region.getHeight());
			}
			try {
				BufferedImageLuminanceSource source = new BufferedImageLuminanceSource(bufferedImage);
				// A plain QRCodeReader without the shared hints is used, so only QR codes qualify.
				// The decoded text is discarded, and only a successful decode counts.
				new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
				qrCodes.add(image);
			} catch (ReaderException noQRCode) {
				// another barcode, or none: not selected
			}
		}
		return qrCodes;
	}

	public static String decodeBarcodeInRegion(final IImage image,
			final ImageRegion region, final String name) {
		BufferedImage bufferedImage = image.getBufferedImage();
		int x = region.getLeftX();
		int y = region.getUpperY();
		int width = region.getWidth();
		int height = region.getHeight();
		// The region's upper y is the top row of the crop, because BufferedImage coordinates grow
		// downward from the top-left.
		BufferedImage subimage = bufferedImage.getSubimage(x, y, width, height);
		Vector relatedPages = image.getRelatedPages();
		return decodeImage(subimage, relatedPages, name);
	}

	private static String decodeImage(final BufferedImage image,
			final Vector relatedPages, final String name) {
		try {
			BufferedImageLuminanceSource source = new BufferedImageLuminanceSource(image);
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
			MultiFormatReader barcodeReader = new MultiFormatReader();
			barcodeReader.setHints(barcodeHints);
			Result result = barcodeReader.decode(bitmap);
			return result.getText();
		} catch (NotFoundException notFound) {
			// Related pages are stored zero-based, so the first one plus one is the page shown in
			// the message; for example, 0 becomes page 1. The list must not be empty.
			int pageNumber = ((Integer) relatedPages.get(0)).intValue() + 1;
			BarcodeNotFoundMessage message = new BarcodeNotFoundMessage(name, pageNumber);
			throw new ObteToValidationException(message);
		}
	}

	private static Map createHints() {
		Map hints = new HashMap();
		Vector allFormats = new Vector();
		allFormats.add(BarcodeFormat.AZTEC);
		allFormats.add(BarcodeFormat.CODABAR);
		allFormats.add(BarcodeFormat.CODE_128);
		allFormats.add(BarcodeFormat.CODE_39);
		allFormats.add(BarcodeFormat.CODE_93);
		allFormats.add(BarcodeFormat.DATA_MATRIX);
		allFormats.add(BarcodeFormat.EAN_13);
		allFormats.add(BarcodeFormat.EAN_8);
		allFormats.add(BarcodeFormat.ITF);
		allFormats.add(BarcodeFormat.MAXICODE);
		allFormats.add(BarcodeFormat.PDF_417);
		allFormats.add(BarcodeFormat.QR_CODE);
		allFormats.add(BarcodeFormat.RSS_14);
		allFormats.add(BarcodeFormat.RSS_EXPANDED);
		allFormats.add(BarcodeFormat.UPC_A);
		allFormats.add(BarcodeFormat.UPC_E);
		allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
		// PURE_BARCODE lets ZXing assume the image holds only the barcode with nothing around it.
		// TRY_HARDER makes it search more thoroughly.
		hints.put(DecodeHintType.TRY_HARDER, true);
		hints.put(DecodeHintType.PURE_BARCODE, true);
		return hints;
	}

}
