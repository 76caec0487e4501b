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

	private String actual;
	private String expected;

	public PdfVersionGreaterThan(String actual, PDFVersion expected) {
		this.actual = actual;
		this.expected = expected.getPDFString();
	}

	@Override
	public void resolvePages() {

		// This is a lexicographic String comparison: "1.7".compareTo("1.4") is positive.
		int comparisonResult = actual.compareTo(expected);
		// Passes only when actual sorts after expected. Equal strings give zero and do not pass.
		if (comparisonResult > 0) {
			markPassed();
		}

	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			VersionGreaterThanMessage m = new VersionGreaterThanMessage(
					document, expected, actual);
			throw new ObteToValidationException(m);
		}
	}
}
