/*
 * Checks whether a document's PDF version string exactly equals an expected PDFVersion. If the
 * check has not passed, verify throws a validation exception that carries both version strings.
 */
package obfuscated;

import com.obteto.PDFVersion;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.VersionEqualsMessage;

/**
 * Utility for matching pdf version with using equal operator.
 * 
 */
public class PdfVersionEquals extends AbstractCheck {

	private String actual;
	private String expected;

	public PdfVersionEquals(String actual, PDFVersion expected) {
		this.actual = actual;
		// Holding the expected version as its PDF string lets resolvePages compare two plain
		// strings case-sensitively with equals.
		this.expected = expected.getPDFString();
	}

	@Override
	public void resolvePages() {
		if (actual.equals(expected)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			VersionEqualsMessage m = new VersionEqualsMessage(document, expected,
					actual);
			throw new ObteToValidationException(m);
		}
	}
}
