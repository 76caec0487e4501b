package com.obteto.tools;

import com.obteto.AssertThat;
import com.obteto.Constants;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.validators.DocumentValidator;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import obfuscated.Generated;
import obfuscated.RegionImageCollector;

/**
 * Extracts all images from a PDF file and write them to the file system.
 */
@Generated
public class ExtractImages extends UtilityBase {

	private String inputFile; // name of the input-file

	private String destinationDir; // name of the destination directory

	private String password; // user-password if exists

	private static int imageCounter;

	/**
	 * implement main method to extract images from arbitrary documents
	 */
	public static void main(String args[]) throws Exception {
		try {
			if (args.length == 0) {
				String baseDir = "C:/daten/obteto/workspace_obteto_all/";
				String pdfFolder = baseDir + "documents/pdf/used-for-tests/";
				args = new String[3];
				args[0] = pdfFolder + "images/imageDemo.pdf";
				args[0] = pdfFolder + "content/diverseContentOnMultiplePages_encrypted.pdf";
				args[1] = "./tmp/";
				args[2] = "user-password";
			}
			new ExtractImages(args);
		} catch (Exception e) {
			UtilityBase.showUsage(buildUsage(e.getMessage()));
			throw e;
		}
	}

	/**
	 * creates an instance of ExtractImages
	 * 
	 * @param args
	 *            passed command line arguments
	 * 
	 * @throws ObteToInvalidProgramInvokeException
	 *             for invalid arguments
	 * @throws IOException
	 *             for general file I/O exceptions
	 */
	public ExtractImages(String[] args) throws IOException {
		validateArguments(args);
		readArguments(args);

		System.out.println("Start extracting images ...");
		System.out.println("from: ");
		System.out.println("\t" + inputFile);
		System.out.println("creating: ");
		exportImages(args[0]);
		System.out.println("... finished.");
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
		if (args.length == 3) {
			password = args[2];
		}
	}

	private void exportImages(String fileName) throws IOException {
		DocumentValidator validator = createValidator(fileName);
		PageRegion region = validator.createFullSizeRegionFromDocument();
		IDocument document = validator.getDocument();
		Hashtable<String, IImage> images = RegionImageCollector.collectImages(document,
				Constants.ON_EVERY_PAGE.getPageNumbersInEffect(document), region);
		Enumeration<String> e = images.keys();
		while (e.hasMoreElements()) {
			writeImage(images, e.nextElement());
		}
	}

	private void writeImage(Hashtable<String, IImage> images, String key) throws IOException {
		IImage img = images.get(key);
		BufferedImage bImg = img.getBufferedImage();
		String suffix = img.getSuffix();
		File file = nextImageFile(key, suffix);
		System.out.println("Writing: " + file.getCanonicalPath());
		ImageIO.write(bImg, suffix, file);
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
						ExtractImages.class.getSimpleName()
								+ " <pdf-source> <destinationDIR> [password]")
				.append(cr);
		return usage.toString();
	}

	private DocumentValidator createValidator(String fileName) {
		DocumentValidator validator;
		if (password != null && !password.isEmpty()) {
			validator = AssertThat.document(fileName, password);
		} else {
			validator = AssertThat.document(fileName);
		}
		return validator;
	}

	private File nextImageFile(String key, String suffix) {
		File file = null;
		File sourceFile = null;
		while (file == null || file.exists()) {
			sourceFile = new File(this.inputFile);
			String filename = sourceFile.getName();
			String newFilename = destinationDir + "_exported-image_"
					+ filename + "_" + key + "-" + imageCounter + ".out" + "."
					+ suffix;
			file = new File(newFilename);
			imageCounter++;
		}
		return file;
	}

}
