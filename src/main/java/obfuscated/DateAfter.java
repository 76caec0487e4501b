package obfuscated;

import com.obteto.DateResolution;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.DateAfterMessage;
import com.obteto.util.ConfigHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Passes when the actual date is strictly after the expected date, once both are cut down to the
 * given resolution.
 */
public class DateAfter extends AbstractCheck {

	private Calendar expectedDate;
	private Calendar actualDate;
	private DateResolution resolution;
	private String expectedText;
	private String actualText;

	public DateAfter(Calendar expectedDate, Calendar actualDate, DateResolution resolution) {
		this.expectedDate = expectedDate;
		this.actualDate = actualDate;
		this.resolution = resolution;
	}

	@Override
	public void resolvePages() {
		// Each date is formatted with the pattern of the resolution and parsed back, which drops
		// everything finer than the pattern renders.
		expectedText = resolution.format(expectedDate);
		actualText = resolution.format(actualDate);
		DateFormat format = new SimpleDateFormat(resolution.getPattern(), ConfigHelper.getLocale());
		try {
			Date expected = format.parse(expectedText);
			Date actual = format.parse(actualText);
			if (actual.after(expected)) {
				markPassed();
			}
		} catch (ParseException e) {
			// A missing date is formatted as "null", which does not parse; the check then fails.
			return;
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			DateAfterMessage message = new DateAfterMessage(document, actualText, expectedText);
			throw new ObteToValidationException(message);
		}
	}
}
