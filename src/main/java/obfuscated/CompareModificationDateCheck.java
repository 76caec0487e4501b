package obfuscated;

import com.obteto.DateResolution;
import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.CompareModificationDateMessage;
import com.obteto.util.ConfigHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * <code>CompareModificationDateCheck</code> determines whether the target
 * document has the same modification date as the source document. The
 * expected date and the actual date are resolved in
 * {@link #resolvePages()}. If both dates are missing, the check passes.
 */
public class CompareModificationDateCheck extends AbstractCheck {

	private String targetDateText;
	private String sourceDateText;

	private IDocument targetDocument;
	private IDocument sourceDocument;

	public CompareModificationDateCheck(IDocument sourceDocument,
			IDocument targetDocument) {
		this.sourceDocument = sourceDocument;
		this.targetDocument = targetDocument;
	}

	/**
	 * Both missing passes at once. If only one is missing, its text stays null while the other is
	 * formatted, and that null is what is compared and reported.
	 */
	@Override
	public void resolvePages() {

		Calendar sourceDate = sourceDocument.getModificationDate();
		Calendar targetDate = targetDocument.getModificationDate();

		if (bothDatesMissing(sourceDate, targetDate)) {
			markPassed();
			return;
		}
		formatSourceDate(sourceDate);
		formatTargetDate(targetDate);

		// Whitespace is kept, so the two texts must match exactly as formatted.
		if (TextMatchers.equalsNormalized(sourceDateText, targetDateText,
				WhitespaceProcessing.KEEP)) {
			markPassed();
		}
	}

	/**
	 * The message takes the target text before the source text; one of them may be null when only
	 * one date is missing.
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			CompareModificationDateMessage msg = new CompareModificationDateMessage(
					document, sourceDocument, targetDateText, sourceDateText);
			throw new ObteToValidationException(msg);
		}
	}

	/**
	 * Formats Source Date according to the configured locale
	 *
	 * @param date
	 *            Source date (null is allowed)
	 */
	private void formatSourceDate(Calendar date) {
		// The DATE resolution pattern is used, so only the fields that pattern renders decide
		// equality.
		DateResolution resolution = DateResolution.DATE;
		Locale locale = ConfigHelper.getLocale();
		String datePattern = resolution.getPattern();
		DateFormat format = new SimpleDateFormat(datePattern, locale);

		if (date != null)
			sourceDateText = format.format(date.getTime());
	}

	/**
	 * Formats Target Date according to the configured locale
	 *
	 * @param date
	 *            Target date (null is allowed)
	 */
	private void formatTargetDate(Calendar date) {
		DateResolution resolution = DateResolution.DATE;
		Locale locale = ConfigHelper.getLocale();
		String datePattern = resolution.getPattern();
		DateFormat format = new SimpleDateFormat(datePattern, locale);

		if (date != null)
			targetDateText = format.format(date.getTime());
	}

	private boolean bothDatesMissing(Calendar date1, Calendar date2) {
		return (date1 == null && date2 == null);
	}
}
