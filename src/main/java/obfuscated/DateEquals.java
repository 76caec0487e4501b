package obfuscated;

import com.obteto.DateResolution;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.DateEqualsMessage;

import java.util.Calendar;

/**
 * Passes when both dates have the same text in the pattern of the given resolution, so only
 * what that pattern renders counts.
 */
public class DateEquals extends AbstractCheck {

	private Calendar expectedDate;
	private Calendar actualDate;
	private DateResolution resolution;
	private String expectedText;
	private String actualText;

	public DateEquals(Calendar expectedDate, Calendar actualDate, DateResolution resolution) {
		this.expectedDate = expectedDate;
		this.actualDate = actualDate;
		this.resolution = resolution;
	}

	@Override
	public void resolvePages() {
		expectedText = resolution.format(expectedDate);
		actualText = resolution.format(actualDate);
		if (actualText.equals(expectedText)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			DateEqualsMessage message = new DateEqualsMessage(document, actualText, expectedText);
			throw new ObteToValidationException(message);
		}
	}
}
