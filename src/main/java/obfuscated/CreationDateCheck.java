/*
 * Compares the creation dates of two documents as text. Each Calendar is formatted with the DATE
 * resolution pattern and the configured locale, and the two strings must match with whitespace
 * kept. Two missing dates count as equal. The formatted strings are stored in fields so that
 * verify can show them in its message.
 */
package obfuscated;

import com.obteto.DateResolution;
import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.CompareCreationDateMessage;
import com.obteto.util.ConfigHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CreationDateCheck extends AbstractCheck {

	private IDocument document;
	private IDocument otherDocument;

	private String expectedDate;
	private String actualDate;

	public CreationDateCheck(IDocument document, IDocument otherDocument) {
		this.document = document;
		this.otherDocument = otherDocument;
	}

	@Override
    public void resolvePages() {
		// These Calendar locals shadow the String fields of the same names, which is why the code
		// below uses this. to reach the formatted values.
		Calendar actualDate = document.getCreationDate();
		Calendar expectedDate = otherDocument.getCreationDate();
		if (bothMissing(actualDate, expectedDate)) {
			markPassed();
			return;
		}

		// If only one date is null, its field is left unset, and a null string goes into both the
		// comparison and the message.
		formatActualDate(actualDate);
		formatExpectedDate(expectedDate);

		// Only what the pattern renders is compared, so two timestamps on the same day pass
		// whenever the DATE pattern omits the time.
		if (TextMatchers.equalsNormalized(this.actualDate, this.expectedDate, WhitespaceProcessing.KEEP)) {
			markPassed();
		}
	}

	@Override
    public void verify(IDocument file) {
		if (!matches()) {
			CompareCreationDateMessage ma = new CompareCreationDateMessage(
					file, document, expectedDate, actualDate);
			throw new ObteToValidationException(ma);
		}
	}

	private boolean bothMissing(Calendar actualDate, Calendar expectedDate) {
		return (actualDate == null) && (expectedDate == null);
	}

	private void formatExpectedDate(Calendar expectedDate) {
		DateResolution dateResolution = DateResolution.DATE;
		Locale locale = ConfigHelper.getLocale();
		DateFormat dateFormat = new SimpleDateFormat(dateResolution.getPattern(), locale);
		if (expectedDate != null) {
			this.expectedDate = dateFormat.format(expectedDate.getTime());
		}
	}

	private void formatActualDate(Calendar actualDate) {
		DateResolution dateResolution = DateResolution.DATE;
		Locale locale = ConfigHelper.getLocale();
		DateFormat dateFormat = new SimpleDateFormat(dateResolution.getPattern(), locale);

		if (actualDate != null) {
			this.actualDate = dateFormat.format(actualDate.getTime());
		}
	}

}
