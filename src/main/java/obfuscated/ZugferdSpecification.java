/*
 * Validates a document's ZUGFeRD XML against the schema of a given ZUGFeRD version. The class
 * registers itself as the validator's SAX error handler, so error and fatal-error callbacks
 * collect messages into a shared list. Exceptions thrown while fetching data or validating also
 * add to that list. The check passes only when the list stays empty, and verify joins the messages
 * into one validation exception.
 */
package obfuscated;

import com.obteto.ZugferdVersion;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.ZugferdSpecificationMessage;

import java.util.List;
import java.util.Vector;

import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ZugferdSpecification extends AbstractCheck implements ErrorHandler {

	private IDocument pdfDocument;
	/**
	 * This list is filled by the error callbacks and by the catch block. It is never cleared, so
	 * messages from repeated resolvePages calls add up.
	 */
	private List errors;
	private ZugferdVersion zugferdVersion;

	public ZugferdSpecification(IDocument document,
			ZugferdVersion zugferdVersion) {
		this.pdfDocument = document;
		this.zugferdVersion = zugferdVersion;
		this.errors = new Vector();
	}

	@Override
	public void resolvePages() {
		try {
			Document xmlDocument = pdfDocument.getZugferdData();
			Validator validator = zugferdVersion.getSchema().newValidator();
			// Registering this object sends schema errors to error and fatalError below instead of
			// the validator's default handling.
			validator.setErrorHandler(this);
			validator.validate(new DOMSource(xmlDocument));
		} catch (Exception e) {
			// This catch covers any failure here, such as fetching the data or building the
			// validator, so these problems also fail the check.
			errors.add(e.getMessage());
		}
		if (errors.isEmpty()) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {

		if (!matches()) {
			StringBuffer buf = new StringBuffer();
			buf.append("\n");
			// Each message goes on its own line after a leading newline. For example, messages "a"
			// and "b" give "\na\nb\n".
			for (String error : (List<String>) errors) {
				buf.append(error);
				buf.append("\n");
			}
			String errorMessages = buf.toString();
			ZugferdSpecificationMessage m = new ZugferdSpecificationMessage(
					document, errorMessages);
			throw new ObteToValidationException(m);
		}
	}

	@Override
	@GuardMethodMarker
	public void warning(SAXParseException exception) throws SAXException {
		// ignoring warnings

	}

	@Override
	public void error(SAXParseException exception) throws SAXException {
		errors.add(exception.getMessage());
	}

	@Override
	@GuardMethodMarker
	public void fatalError(SAXParseException exception) throws SAXException {
		errors.add(exception.getMessage());
	}

}
