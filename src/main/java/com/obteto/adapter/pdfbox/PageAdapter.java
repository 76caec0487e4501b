/*
 * Holds a PDFBox page and returns it unchanged through PdfPageSource.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.PdfPageSource;

import org.apache.pdfbox.pdmodel.PDPage;

public class PageAdapter implements PdfPageSource {

	private PDPage page;

	public PageAdapter(PDPage page) {
		this.page = page;
	}
	
	public PDPage getPdfPage() {
		return page;
	}

}
