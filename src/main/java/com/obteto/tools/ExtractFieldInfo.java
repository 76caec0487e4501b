package com.obteto.tools;

import com.obteto.AssertThat;
import com.obteto.internal.util.XmlReportBuilder;
import com.obteto.validators.DocumentValidator;

import obfuscated.Generated;

@Generated
public class ExtractFieldInfo extends UtilityBase {

	private String inputFile; // name of the input-file

	private String destinationDir; // name of the destination directory

	private String password; // user-password if exists

	/**
	 * main method - creates an instance of ExtractFieldInfo with the given
	 * command line arguments.
	 */
	public static void main(String[] args) throws Exception {
		try {
			if (args.length == 0) {
				String pdfFolder = "../documents/pdf/used-for-tests/";
				args = new String[2];
				args[0] = pdfFolder + "acrofields/javaScriptForFields.pdf";
				args[1] = "./tmp/";
			}
			new ExtractFieldInfo(args);
		} catch (Exception e) {
			UtilityBase.showUsage(buildUsage(e.getMessage()));
			throw e;
		}
	}

	/**
	 * creates an instance of ExtractFieldInfo
	 * 
	 * @param args
	 *            passed command line arguments
	 * 
	 * @throws ObteToInvalidProgramInvokeException
	 *             for invalid arguments
	 * @throws IOException
	 *             for general file I/O exceptions
	 */
	public ExtractFieldInfo(String[] args) throws Exception {
		validateArguments(args);
		readArguments(args);
		printHeader();

		DocumentValidator validator = null;
		if (password != null && !password.isEmpty()) {
			validator = AssertThat.document(inputFile, password);
		} else {
			validator = AssertThat.document(inputFile);
		}
		String content = XmlReportBuilder.toXmlString(XmlReportBuilder
				.fieldsDocument(validator.getDocument().getFields()));
		String outputFile = outputFileName();
		System.out.println("\t" + outputFile);
		writeString(content, openWriter(outputFile));
		System.out.println("... finished.");
	}

	private void printHeader() {
		System.out.println("Start extracting field infos ...");
		System.out.println("from: ");
		System.out.println("\t" + inputFile);
		System.out.println("creating: ");
	}

	private String outputFileName() {
		String basename = fileNameWithoutExtension(inputFile);
		return destinationDir + "_fieldinfo_" + basename + ".out.xml";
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
	 * Read command line arguments.
	 */
	@Override
	protected void readArguments(String args[])
			throws ObteToInvalidProgramInvokeException {
		inputFile = args[0];
		destinationDir = args[1];
		destinationDir = withTrailingSlash(destinationDir);
		requireDirectory(destinationDir);
		if (args.length == 3) {
			password = args[2];
		}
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
				.append(
						ExtractFieldInfo.class.getSimpleName()
								+ " <pdf-source> <destinationDIR> [password]")
				.append(cr);
		return usage.toString();
	}

}
