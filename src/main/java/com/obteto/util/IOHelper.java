package com.obteto.util;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralIOExceptionReadFileMessage;
import com.obteto.messages.GeneralIOExceptionReadStreamMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import obfuscated.Generated;

/**
 * Reads the content of streams, readers and files. The caller's stream or reader is not closed.
 */
@Generated
public final class IOHelper {

	private IOHelper() {
	}

	public static String getContentAsString(Reader reader) {
		try {
			StringBuilder content = new StringBuilder();
			char[] buffer = new char[4096];
			int read;
			while ((read = reader.read(buffer)) != -1) {
				content.append(buffer, 0, read);
			}
			return content.toString();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadStreamMessage(e));
		}
	}

	/**
	 * The stream is read as UTF-8.
	 */
	public static String getContentAsString(InputStream stream) {
		return getContentAsString(new InputStreamReader(stream, StandardCharsets.UTF_8));
	}

	public static byte[] getContentAsBytes(File file) {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadFileMessage(e));
		}
	}
}
