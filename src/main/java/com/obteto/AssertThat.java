package com.obteto;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.DocumentFactory;
import com.obteto.messages.GeneralIOExceptionReadStreamMessage;
import com.obteto.validators.DocumentValidator;
import com.obteto.validators.FolderValidator;
import com.obteto.validators.MultiDocumentValidator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * The start of every assertion: opens one PDF, several PDFs or the PDFs of a folder.
 * <p>
 * <code>AssertThat.document("invoice.pdf").hasNumberOfPages(2);</code>
 */
@Generated
public final class AssertThat {

	private AssertThat() {
	}

	@Guarded
	public static DocumentValidator document(String filePath) {
		return document(new File(filePath));
	}

	@Guarded
	public static DocumentValidator document(File pdf) {
		IDocument document = DocumentFactory.createDocument();
		document.loadDocument(pdf);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(InputStream pdf) {
		IDocument document = DocumentFactory.createDocument();
		document.loadDocument(pdf);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(URL pdf) {
		InputStream stream = openStream(pdf);
		try {
			return document(stream);
		} finally {
			close(stream);
		}
	}

	@Guarded
	public static DocumentValidator document(byte[] pdf) {
		IDocument document = DocumentFactory.createDocument();
		document.loadDocument(pdf);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(String filePath, String userPassword) {
		return document(new File(filePath), userPassword);
	}

	@Guarded
	public static DocumentValidator document(File pdf, String userPassword) {
		IDocument document = DocumentFactory.createDocument();
		document.loadDocument(pdf, userPassword);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(InputStream pdf, String userPassword) {
		IDocument document = DocumentFactory.createDocument();
		document.loadDocument(pdf, userPassword);
		return new DocumentValidator(document);
	}

	@Guarded
	public static DocumentValidator document(URL pdf, String userPassword) {
		InputStream stream = openStream(pdf);
		try {
			return document(stream, userPassword);
		} finally {
			close(stream);
		}
	}

	@Guarded
	public static DocumentValidator document(byte[] pdf, String userPassword) {
		IDocument document = DocumentFactory.createDocument();
		document.loadDocument(pdf, userPassword);
		return new DocumentValidator(document);
	}

	/**
	 * @return the start of an assertion on every PDF of a folder:
	 *         <code>AssertThat.eachDocument().inFolder(folder)</code>.
	 */
	public static FolderValidator eachDocument() {
		return new FolderValidator();
	}

	@Guarded
	public static MultiDocumentValidator eachDocument(File... pdfs) {
		Vector<DocumentValidator> validators = new Vector<DocumentValidator>();
		for (File pdf : pdfs) {
			validators.add(document(pdf));
		}
		return new MultiDocumentValidator(validators);
	}

	@Guarded
	public static MultiDocumentValidator eachDocument(String... filePaths) {
		Vector<DocumentValidator> validators = new Vector<DocumentValidator>();
		for (String filePath : filePaths) {
			validators.add(document(filePath));
		}
		return new MultiDocumentValidator(validators);
	}

	@Guarded
	public static MultiDocumentValidator eachDocument(InputStream... pdfs) {
		Vector<DocumentValidator> validators = new Vector<DocumentValidator>();
		for (InputStream pdf : pdfs) {
			validators.add(document(pdf));
		}
		return new MultiDocumentValidator(validators);
	}

	@Guarded
	public static MultiDocumentValidator eachDocument(URL... pdfs) {
		Vector<DocumentValidator> validators = new Vector<DocumentValidator>();
		for (URL pdf : pdfs) {
			validators.add(document(pdf));
		}
		return new MultiDocumentValidator(validators);
	}

	private static InputStream openStream(URL pdf) {
		try {
			return pdf.openStream();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadStreamMessage(e));
		}
	}

	private static void close(InputStream stream) {
		try {
			stream.close();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadStreamMessage(e));
		}
	}
}
