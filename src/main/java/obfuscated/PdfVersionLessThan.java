package obfuscated;

import com.obteto.PDFVersion;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.VersionLessThanMessage;

/**
 * Utility for matching pdf version with using less than operator.
 * 
 */
public class PdfVersionLessThan extends AbstractCheck {

	private String expected;
	private String actual;

	public PdfVersionLessThan(String expected, PDFVersion actual) {
		this.expected = expected;
		this.actual = actual.getPDFString();
	}

	@Override
	public void resolvePages() {

		// This is a lexicographic String comparison: "1.4".compareTo("1.7") is negative.
		int comparisonResult = expected.compareTo(actual);
		// Passes only when expected sorts before actual. Equal strings give zero and do not pass.
		if (comparisonResult < 0) {
			markPassed();
		}

	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			VersionLessThanMessage m = new VersionLessThanMessage(document,
					actual, expected);
			throw new ObteToValidationException(m);
		}
	}
}
