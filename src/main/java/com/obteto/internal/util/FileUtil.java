/*
 * File-name helpers: a case-insensitive .xlsx check and the path of a same-named file in a
 * reference subfolder.
 */
package com.obteto.internal.util;

import com.obteto.util.ConfigHelper;

import java.io.File;

/**
 * Helpers for file names.
 */
public class FileUtil {

	public static boolean isExcelFile(final File file) {
        String filename = file.getName();
		String lowerCase = filename.toLowerCase(ConfigHelper.getLocale());
		return lowerCase.endsWith(".xlsx");
	}

	public static File referenceFileFor(final File originalFile) {
        String parent = originalFile.getParent();
        String filename = originalFile.getName();
        // For /data/a.pdf this gives /data/reference/a.pdf, keeping the same file name.
        String referenceDir = parent + "/reference";
        return new File(referenceDir, filename);
	}
}
