/*
 * Renders a side-by-side comparison of two images into a PNG in the configured diff output folder
 * and returns the written path. The file name is the last path element of the given name, then a
 * millisecond timestamp, then ".out.png". For example, "a/checkLogo" gives
 * "checkLogo.<yyyyMMdd-HHmmssSSS>.out.png". The folder value is prepended with no separator added,
 * so it needs its own trailing one.
 */
package com.obteto.internal.util;

import com.obteto.util.ConfigHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DiffImageExporter {

	public static String writeDiffImage(String assertMethodName, BufferedImage expected, BufferedImage actual)
	{
		String filePath = ConfigHelper.getDiffImageOutputPath();
		String diffImageFileName = baseName(assertMethodName);
		String timestamp = timestamp();
		String completePath = filePath+diffImageFileName+"."+timestamp+".out.png";

        DiffImageRenderer diff = new DiffImageRenderer(expected, actual);
		diff.writePng(completePath);
		
		return completePath;
	}

	private static String baseName(String string) {
		File file = new File(string);
		return file.getName();
	}

	private static String timestamp() {
		return new SimpleDateFormat("yyyyMMdd-HHmmssSSS", Locale.getDefault()).format(new Date());
	}

}
