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

	private String actual;
	private String expected;

	public PdfVersionLessThan(String actual, PDFVersion expected) {
		this.actual = actual;
		this.expected = expected.getPDFString();
	}

	@Override
	public void resolvePages() {

		// This is a lexicographic String comparison: "1.4".compareTo("1.7") is negative.
		int comparisonResult = actual.compareTo(expected);
		// Passes only when actual sorts before expected. Equal strings give zero and do not pass.
		if (comparisonResult < 0) {
			markPassed();
		}

	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			VersionLessThanMessage m = new VersionLessThanMessage(document,
					expected, actual);
			throw new ObteToValidationException(m);
		}
	}
}
