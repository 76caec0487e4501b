package com.obteto.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import obfuscated.Generated;

/**
 * Base of the command-line tools: checks and reads the arguments and writes
 * the output files.
 */
@Generated
public abstract class UtilityBase {

	protected static final String EMPTY_STRING = "";

	/**
	 * Checks the command line arguments.
	 * 
	 * @throws ObteToInvalidProgramInvokeException
	 *             if there are invalid arguments
	 */
	protected abstract void validateArguments(String[] args)
			throws ObteToInvalidProgramInvokeException;

	/**
	 * Reads the command line arguments.
	 * 
	 * @throws ObteToInvalidProgramInvokeException
	 *             if there are invalid arguments
	 */
	protected abstract void readArguments(String[] args)
			throws ObteToInvalidProgramInvokeException;

	/**
	 * Prints the usage of a tool.
	 */
	protected static void showUsage(String usage) {
		System.err.println(usage);
	}

	/**
	 * @throws ObteToInvalidProgramInvokeException
	 *             if there are fewer than <code>minimum</code> arguments
	 */
	protected void checkArgumentCount(String[] args, int minimum)
			throws ObteToInvalidProgramInvokeException {
		if (args.length < minimum) {
			throw new ObteToInvalidProgramInvokeException("At least " + minimum
					+ " arguments are needed, but " + args.length + " were given.");
		}
	}

	/**
	 * @return the name of the file without its folder and its last extension,
	 *         e.g. "a.in" for "dir/a.in.txt"
	 */
	protected String fileNameWithoutExtension(String path) {
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		if (dot > 0) {
			return name.substring(0, dot);
		}
		return name;
	}

	/**
	 * @return the folder name ending with a slash
	 */
	protected String withTrailingSlash(String dir) {
		if (dir.endsWith("/") || dir.endsWith("\\")) {
			return dir;
		}
		return dir + "/";
	}

	/**
	 * @throws ObteToInvalidProgramInvokeException
	 *             if the folder does not exist
	 */
	protected void requireDirectory(String dir)
			throws ObteToInvalidProgramInvokeException {
		if (!new File(dir).isDirectory()) {
			throw new ObteToInvalidProgramInvokeException("The directory '" + dir
					+ "' does not exist.");
		}
	}

	/**
	 * @return a writer for the file in UTF-8
	 */
	protected Writer openWriter(String fileName) throws IOException {
		return new OutputStreamWriter(new FileOutputStream(fileName),
				StandardCharsets.UTF_8);
	}

	/**
	 * Writes the text and closes the writer.
	 */
	protected void writeString(String content, Writer out) throws IOException {
		try {
			out.write(content);
		} finally {
			out.close();
		}
	}
}
