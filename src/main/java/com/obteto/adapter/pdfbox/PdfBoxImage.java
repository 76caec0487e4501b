/*
 * Holds an image decoded from a PDF image XObject, together with its file suffix and the page
 * numbers it appears on. The constructor decodes the image at once and turns an IOException into
 * an ObteToValidationException. hashCode is computed from the pixel samples on its first call and
 * cached.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IImage;
import com.obteto.messages.GeneralIOExceptionReadImageFromPDFMessage;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class PdfBoxImage implements IImage {

	private int hashCode;
	private Vector relatedPages = new Vector();
	private BufferedImage image;
	private String suffix;

	public void addRelatedPage(int pageNumber) {
		relatedPages.add(pageNumber);
	}

	public BufferedImage getBufferedImage() {
		return image;
	}

	public Vector getRelatedPages() {
		return relatedPages;
	}

	public String getSuffix() {
		return suffix;
	}

	@Override
	public int hashCode() {
		// Zero means not yet computed, so a pixel hash that is itself zero is recomputed on every
		// call.
		if (hashCode == 0) {
			int height = image.getHeight();
			int width = image.getWidth();
			// Makes room for up to four samples per pixel; for example, a 10 by 20 image gets an
			// array of 800 ints.
			int size = height * width * 4;
			int[] pixels = new int[size];
			Raster data = image.getData();
			data.getPixels(0, 0, width, height, pixels);
			hashCode = Arrays.hashCode(pixels);
		}
		return hashCode;
	}

	public void setBufferedImage(BufferedImage awtImage) {
		this.image = awtImage;
	}

	public PdfBoxImage(PDImageXObject image) {
		try {
			BufferedImage bufferedImage = image.getImage();
			this.image = bufferedImage;
			this.suffix = image.getSuffix();
		} catch (IOException e) {
			GeneralIOExceptionReadImageFromPDFMessage message = new GeneralIOExceptionReadImageFromPDFMessage(e);
			throw new ObteToValidationException(message);
		}
	}

}
