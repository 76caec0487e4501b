package com.obteto.tools;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import obfuscated.Generated;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDNameTreeNode;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;

/**
 * Reads embedded files from a given PDF-document and writes them into a given
 * directory.
 * 
 * 
 */
@Generated
public class ExtractEmbeddedFiles extends UtilityBase {

	private String inputFile; // name of the input-file

	private String destinationDir; // name of the destination directory

	private String password; // user-password if exists

	/**
	 * main method - creates an instance of ExtractEmbeddedFiles with the given
	 * command line arguments
	 */
	public static void main(String[] args) throws Exception {
		try {
			if (args.length == 0) {
				String pdfFolder = "../documents/pdf/used-for-tests/";
				args = new String[2];
				args[0] = pdfFolder
						+ "embeddedfiles/umsatzsteuervoranmeldung-2010.pdf";
				args[0] = pdfFolder + "embeddedfiles/kubrick_dvds.pdf";
				args[1] = "./tmp/";
			}
			new ExtractEmbeddedFiles(args);
		} catch (Exception e) {
			UtilityBase.showUsage(buildUsage(e.getMessage()));
			throw e;
		}
	}

	/**
	 * creates an instance of ExtractEmbeddedFiles
	 * 
	 * @param args
	 *            passed command line arguments
	 * 
	 * @throws ObteToInvalidProgramInvokeException
	 *             for invalid arguments
	 * @throws IOException
	 *             for general file I/O exceptions
	 */
	public ExtractEmbeddedFiles(String[] args) throws Exception {
		validateArguments(args);
		readArguments(args);
		printHeader();

		File file = new File(inputFile);
		String base = embeddedFileBaseName(file.getName());

		try (PDDocument document = PDDocument.load(file, password)) {
			addNameTreeFiles(document, base);
			addAnnotationFiles(document, base);
		}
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

	@SuppressWarnings("rawtypes")
	private void addNameTreeFiles(PDDocument document, String base)
			throws IOException {
		PDDocumentNameDictionary nameDic = new PDDocumentNameDictionary(
				document.getDocumentCatalog());
		PDEmbeddedFilesNameTreeNode ef = nameDic.getEmbeddedFiles();
		if (ef != null) {
			addTreeFiles(ef, base);
		}
	}

	@SuppressWarnings("rawtypes")
	private static void addTreeFiles(PDNameTreeNode node, String base)
			throws IOException {
		Map embeddedFiles = node.getNames();
		if (embeddedFiles == null) {
			List kids = node.getKids();
			for (Iterator it = kids.iterator(); it.hasNext();) {
				addTreeFiles((PDNameTreeNode) it.next(), base);
			}
		} else {
			addNamedFiles(embeddedFiles, base);
		}
	}

	@SuppressWarnings("rawtypes")
	private void addAnnotationFiles(PDDocument document, String base)
			throws IOException {
		for (Iterator it = document.getPages().iterator(); it.hasNext();) {
			PDPage page = (PDPage) it.next();
			List annotations = page.getAnnotations();
			for (Iterator it2 = annotations.iterator(); it2.hasNext();) {
				PDAnnotation annotation = (PDAnnotation) it2.next();
				if (annotation instanceof PDAnnotationFileAttachment
						&& ((PDAnnotationFileAttachment) annotation).getFile() instanceof PDComplexFileSpecification) {
					PDAnnotationFileAttachment annotationFileAttachment = (PDAnnotationFileAttachment) annotation;
					PDComplexFileSpecification fs = (PDComplexFileSpecification) annotationFileAttachment
							.getFile();
					writeEmbeddedFile(base, fs.getFilename(), pickEmbeddedFile(fs));
				}
			}
		}
	}

	private void printHeader() {
		System.out.println("Start extracting embedded files ...");
		System.out.println("from: ");
		System.out.println("\t" + inputFile);
		System.out.println("creating: ");
	}

	private String embeddedFileBaseName(String name) {
		return destinationDir + "_embedded-file_" + name + "_";
	}

	private static void addNamedFiles(Map embeddedFiles, String base)
			throws IOException {
		for (Iterator it = embeddedFiles.entrySet().iterator(); it.hasNext();) {
			Map.Entry pair = (Map.Entry) it.next();
			PDComplexFileSpecification fs = (PDComplexFileSpecification) pair
					.getValue();
			writeEmbeddedFile(base, (String) pair.getKey(), pickEmbeddedFile(fs));
		}
	}

	private static void writeEmbeddedFile(String base, String name,
			PDEmbeddedFile file) throws IOException {
		// A file specification without an embedded file stream only names an outside file.
		if (file == null) {
			return;
		}
		String fileName = base + name;
		File outfile = outputFileWithinBase(base, name);
		System.out.println("\t" + fileName);
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(outfile);
			fos.write(file.toByteArray());
		} finally{
			closeQuietly(fos);
		}
	}

	private static File outputFileWithinBase(String base, String name)
			throws IOException {
		File outfile = new File(base + name);
		File dir = new File(base).getAbsoluteFile().getParentFile();
		File parent = outfile.getCanonicalFile().getParentFile();
		if (dir == null || parent == null
				|| !dir.getCanonicalFile().equals(parent)) {
			throw new IOException("Embedded file name '" + name
					+ "' points outside the destination directory.");
		}
		return outfile;
	}

	private static PDEmbeddedFile pickEmbeddedFile(PDComplexFileSpecification fs) {
		PDEmbeddedFile file = fs.getEmbeddedFileUnicode();
		if (file == null) {
			file = fs.getEmbeddedFileDos();
		}

		if (file == null) {
			file = fs.getEmbeddedFileMac();
		}

		if (file == null) {
			file = fs.getEmbeddedFileUnix();
		}

		if (file == null) {
			file = fs.getEmbeddedFile();
		}
		return file;
	}

	private static void closeQuietly(Closeable c) {
		try {
			if (c != null) {
				c.close();
			}
		} catch (IOException ioe) {
			// ignore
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
						ExtractEmbeddedFiles.class.getSimpleName()
								+ " <pdf-source> <destinationDIR> [password]")
				.append(cr);
		return usage.toString();
	}

}
