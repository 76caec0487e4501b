/*
 * Runs Tesseract OCR over a region of an extracted image, using tessdata that the constructor
 * extracts from the tess4j resources. The language string is passed on to the error message.
 */
package com.obteto.internal.util;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.image.ImageRegion;
import com.obteto.internal.spi.IImage;
import com.obteto.messages.OCRParsingErrorMessage;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.util.LoadLibs;

public class OcrReader {

	private Tesseract tesseract;
	private String language;

	public OcrReader(final String language) {
		this.language = language;
		tesseract = new Tesseract();
		File tessData = LoadLibs.extractTessResources("tessdata");
		tesseract.setDatapath(tessData.getAbsolutePath());
	}

	public String recognizeText(final IImage image, final ImageRegion region) {
		try {
			Rectangle awtRectangle = region.getAwtRectangle();
			BufferedImage bufferedImage = image.getBufferedImage();
			return tesseract.doOCR(bufferedImage, awtRectangle);
		} catch (Throwable t) {
			int firstPage = ((Integer) image.getRelatedPages().get(0)).intValue() + 1;
			OCRParsingErrorMessage message = new OCRParsingErrorMessage(language, t, firstPage);
			throw new ObteToValidationException(message);
		}
	}

}
