/*
 * Returns a new adapter Document as the IDocument implementation on every call.
 */
package com.obteto.internal.util;

import com.obteto.adapter.pdfbox.Document;
import com.obteto.internal.spi.IDocument;

/**
 * Creates a PDF document.
 */
public final class DocumentFactory {

	public static IDocument createDocument() {
		return new Document();
	}
}
