package com.obteto.util;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralExceptionReadingConfigFileMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import obfuscated.Generated;

/**
 * Reads the settings file <code>obteto.config</code>. The file named by the system property
 * <code>obteto.config</code> is read if that property is set, otherwise the file on the class
 * path.
 */
@Generated
public final class ConfigHelper {

	private static final String CONFIG_FILE = "obteto.config";

	private static final String KEY_LOCALE = "locale";

	private static final String KEY_DIFF_IMAGE_OUTPUT_PATH = "diffimage.output.path";

	private static final String KEY_DIN5008_FORM_A = "file.din5008.forma";

	private static final String KEY_DIN5008_FORM_B = "file.din5008.formb";

	private ConfigHelper() {
	}

	/**
	 * @return the locale for dates and lower case, or the default locale if none is set.
	 */
	public static Locale getLocale() {
		String tag = read(KEY_LOCALE);
		if (tag == null || tag.trim().isEmpty()) {
			return Locale.getDefault();
		}
		return Locale.forLanguageTag(tag.trim());
	}

	/**
	 * @return the folder that difference images are written to, ending with a separator. The
	 *         temporary folder if none is set.
	 */
	public static String getDiffImageOutputPath() {
		String path = read(KEY_DIFF_IMAGE_OUTPUT_PATH);
		if (path == null || path.trim().isEmpty()) {
			path = System.getProperty("java.io.tmpdir");
		}
		File folder = new File(path.trim());
		folder.mkdirs();
		return folder.getAbsolutePath() + File.separator;
	}

	public static String getFileDin5008A() {
		return readEntry(KEY_DIN5008_FORM_A);
	}

	public static String getFileDin5008B() {
		return readEntry(KEY_DIN5008_FORM_B);
	}

	private static String readEntry(String key) {
		String value = read(key);
		if (value == null || value.trim().isEmpty()) {
			return "Missing entry '" + key + "' in " + CONFIG_FILE + ".";
		}
		return value.trim();
	}

	private static String read(String key) {
		Properties properties = new Properties();
		String configFile = System.getProperty(CONFIG_FILE);
		try {
			InputStream in = configFile != null ? new FileInputStream(configFile)
					: ConfigHelper.class.getResourceAsStream("/" + CONFIG_FILE);
			if (in != null) {
				try {
					properties.load(in);
				} finally {
					in.close();
				}
			}
		} catch (IOException e) {
			String name = configFile != null ? configFile : CONFIG_FILE;
			throw new ObteToValidationException(
					new GeneralExceptionReadingConfigFileMessage(name, e.getMessage(), key));
		}
		return properties.getProperty(key);
	}
}
