/*
 * A single shared filter accepts only regular files whose name ends in ".pdf", in any letter case.
 */
package com.obteto.internal.util;

import com.obteto.util.ConfigHelper;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the PDF files of a folder.
 */
public final class DocumentFileFilter implements FileFilter {

	private static final DocumentFileFilter INSTANCE = new DocumentFileFilter();

	private DocumentFileFilter() {
	}

	public static DocumentFileFilter getInstance() {
		return INSTANCE;
	}

	@Override
	public boolean accept(File file) {
		// Folders named like "x.pdf" fail isFile; "A.PDF" passes after lower-casing with the
		// configured locale.
		return file.isFile() && file.getName().toLowerCase(ConfigHelper.getLocale()).endsWith(".pdf");
	}
}
