package com.obteto.adapter.pdfbox;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.region.PageRegion;
import com.obteto.messages.GeneralIOExceptionRenderPageMessage;
import com.obteto.messages.ImageRegionValuesMessage;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * One renderer per document. Both methods are synchronized on this instance, so renders run one at
 * a time.
 */
public class PageRenderer implements com.obteto.internal.spi.PageRenderer {

	private PDFRenderer renderer;

	public PageRenderer(PDDocument document) {
		renderer = new PDFRenderer(document);
	}

	/**
	 * The index is zero-based. The default renderImage scale is 1, so one pixel equals one point.
	 */
	synchronized public BufferedImage renderPage(int index) {
		try {
			return renderer.renderImage(index);
		} catch (IOException e) {
			GeneralIOExceptionRenderPageMessage message = new GeneralIOExceptionRenderPageMessage(e);
			throw new ObteToValidationException(message);
		}
	}

	/**
	 * At scale 1, region points map directly to pixels. For example, a left of 72 and a width of
	 * 144 crops pixel columns 72 to 215. The rendered page is cut down to whole pixels while the
	 * region is rounded, so width and height are limited to the rendered page. Any failure,
	 * including a region that starts outside the page, is reported as ImageRegionValuesMessage.
	 */
	synchronized public BufferedImage renderRegion(int pageIndex, PageRegion region) {
		try {
			BufferedImage pageImage = renderPage(pageIndex);
			return pageImage.getSubimage(
					region.getLeftXInPoints(),
					region.getUpperYInPoints(), 
					Math.min(region.getWidthInPoints(), pageImage.getWidth() - region.getLeftXInPoints()),
					Math.min(region.getHeightInPoints(), pageImage.getHeight() - region.getUpperYInPoints()));
		} catch (Exception e) {
			ImageRegionValuesMessage message = new ImageRegionValuesMessage(e);
			throw new ObteToValidationException(message);
		}
	}

}
