package com.obteto.tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import obfuscated.Generated;

/**
 * Reads the unicode-string from a given file and writes it in form of a
 * property into a given directory.
 * 
 */
@Generated
public class ConvertUnicodeToHex extends UtilityBase {

	private String inputFile; // name of the input-file

	private String destinationDir; // name of the destination directory

	/**
	 * main method - creates an instance of ConvertUnicodeToHex with the given
	 * command line arguments
	 */
	public static void main(String[] args) throws Exception {
		try {
			if (args.length == 0) {
				String pdfFolder = "../documents/pdf/used-for-tests/";
				args = new String[2];
				args[0] = pdfFolder + "unicode/convert-unicode-to-hex.in.txt";
				args[1] = "./tmp/";
			}
			new ConvertUnicodeToHex(args);
		} catch (Exception e) {
			UtilityBase.showUsage(buildUsage(e.getMessage()));
			throw e;
		}
	}

	/**
	 * creates an instance of ConvertUnicodeToHex
	 * 
	 * @param args
	 *            passed command line arguments
	 * 
	 * @throws ObteToInvalidProgramInvokeException
	 *             for invalid arguments
	 * @throws IOException
	 *             for general file I/O exceptions
	 */
	public ConvertUnicodeToHex(String[] args) throws Exception {
		validateArguments(args);
		readArguments(args);
		System.out.println("Start converting Unicode strings int ASCII "
				+ "hex-code from " + inputFile + "...");

		
		String outputFile = outputFileName();
		try (FileOutputStream out = new FileOutputStream(outputFile)) {
			String content = readInputContent();
			writeProperty(asciiFileName(), content, out);
		}
		
		System.out.println("created '" + outputFile + "'");
		System.out.println("... finished.");
	}

	private String asciiFileName() {
		String basename = fileNameWithoutExtension(inputFile);
		return basename + "_as-ascii";
	}

	private String readInputContent() throws FileNotFoundException, IOException {
		File file = new File(inputFile);
		int size = (int) file.length();
		char[] content = new char[size];
		try (FileReader in = new FileReader(file)) {
			in.read(content, 0, size);
		}
		return new String(content).trim();
	}

	private void writeProperty(String key, String content, OutputStream out)
			throws IOException {
		Properties props = new Properties();
		props.setProperty(key, content);
		props.store(out, "Unicode created by " + getClass().getName());
	}

	/**
	 * Checks number of arguments.
	 * 
	 * @throws ObteToInvalidProgramInvokeException
	 *             if there are invalid arguments
	 */
	@Override
	protected void validateArguments(String args[])
			throws ObteToInvalidProgramInvokeException {
		super.checkArgumentCount(args, 2);
	}

	/**
	 * Read command line arguments
	 */
	@Override
	protected void readArguments(String args[])
			throws ObteToInvalidProgramInvokeException {
		inputFile = args[0];
		destinationDir = args[1];
		destinationDir = withTrailingSlash(destinationDir);
		requireDirectory(destinationDir);
	}

	private String outputFileName() {
		String basename = fileNameWithoutExtension(inputFile);
		final String SUFFIX = ".in";
		if(basename.endsWith(SUFFIX)) {
			basename = basename.substring(0, basename.length() - SUFFIX.length());
		}
		return destinationDir + "_" + basename + ".out.txt";
	}

	private static String buildUsage(String errorMessage) {
		String cr = "\n";
		StringBuffer usage = new StringBuffer(400);
		usage
				.append(errorMessage)
				.append(cr)
				.append(cr)
				.append("usage:")
				.append(cr)
				.append(ConvertUnicodeToHex.class.getSimpleName()
						+ " <input-file> <destinationDIR>").append(cr);
		return usage.toString();
	}

}
