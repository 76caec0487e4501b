package obfuscated;

import com.obteto.PDFVersion;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.VersionGreaterThanMessage;

/**
 * Utility for matching pdf version with using greater than operator.
 * 
 */
public class PdfVersionGreaterThan extends AbstractCheck {

	private String expected;
	private String actual;

	public PdfVersionGreaterThan(String expected, PDFVersion actual) {
		this.expected = expected;
		this.actual = actual.getPDFString();
	}

	@Override
	public void resolvePages() {

		// This is a lexicographic String comparison: "1.7".compareTo("1.4") is positive.
		int comparisonResult = expected.compareTo(actual);
		// Passes only when expected sorts after actual. Equal strings give zero and do not pass.
		if (comparisonResult > 0) {
			markPassed();
		}

	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			VersionGreaterThanMessage m = new VersionGreaterThanMessage(
					document, actual, expected);
			throw new ObteToValidationException(m);
		}
	}
}
