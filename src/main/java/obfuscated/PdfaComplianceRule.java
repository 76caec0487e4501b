/*
 * Runs PDFBox preflight validation on the document's file and passes when the result is valid;
 * resolvePages does the work and keeps the ValidationResult, which verify, called afterwards,
 * hands to the failure message with the standard. A document without a file and an I/O error both
 * end in an exception from resolvePages itself.
 */
package obfuscated;

import com.obteto.Standard;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.GeneralIOExceptionPdfaAnalysingMessage;
import com.obteto.messages.PDFAAnalysingNotSupportedForStreamsMessage;
import com.obteto.messages.PDFAComplianceMessage;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.preflight.Format;
import org.apache.pdfbox.preflight.PreflightDocument;
import org.apache.pdfbox.preflight.ValidationResult;
import org.apache.pdfbox.preflight.exception.SyntaxValidationException;
import org.apache.pdfbox.preflight.parser.PreflightParser;

/**
 * Checks with PDFBox preflight whether the file of a document complies with a
 * PDF/A standard. Documents that were not read from a file cannot be analysed.
 */
public class PdfaComplianceRule extends AbstractCheck {

	private IDocument pdfDocument;
	private Standard standard;
	private ValidationResult result;

	public PdfaComplianceRule(IDocument document, Standard standard) {
		this.pdfDocument = document;
		this.standard = standard;
	}

	@Override
	public void resolvePages() {
		// Documents read from a stream, bytes or a URL have a placeholder name, not a file.
		File file = new File(pdfDocument.getName());
		if (!file.isFile()) {
			throw new ObteToValidationException(
					new PDFAAnalysingNotSupportedForStreamsMessage());
		}
		// PDF/A-1b is the default; only Standard.PDFA_1A selects 1a, and every other standard is
		// validated as 1b.
		Format format = Format.PDF_A1B;
		if (standard == Standard.PDFA_1A) {
			format = Format.PDF_A1A;
		}
		try {
			PreflightParser parser = new PreflightParser(file);
			parser.parse(format);
			PreflightDocument preflightDocument = parser.getPreflightDocument();
			// The finally closes the preflight document even when validate throws.
			try {
				preflightDocument.validate();
				result = preflightDocument.getResult();
			} finally {
				preflightDocument.close();
			}
		} catch (SyntaxValidationException e) {
			// A syntax error ends parsing, but its exception carries a result, which is then
			// judged by isValid like any other.
			result = e.getResult();
		} catch (IOException e) {
			// Other read errors become their own message, wrapping the exception, instead of a
			// compliance failure.
			GeneralIOExceptionPdfaAnalysingMessage m = new GeneralIOExceptionPdfaAnalysingMessage(
					pdfDocument, e);
			throw new ObteToValidationException(m);
		}
		if (result.isValid()) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PDFAComplianceMessage m = new PDFAComplianceMessage(document,
					standard, result);
			throw new ObteToValidationException(m);
		}
	}
}
