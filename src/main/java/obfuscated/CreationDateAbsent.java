/*
 * Checks that a creation date is missing: resolvePages marks the check passed only when the given
 * date is null, and verify throws an ObteToValidationException when the check has not passed.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CreationDateAvailableInverseMessage;

import java.util.Calendar;

/**
 * Passes when the document has no creation date.
 */
public class CreationDateAbsent extends AbstractCheck {

	/**
	 * Only whether this is null counts; its value is never read.
	 */
	private Calendar date;

	public CreationDateAbsent(Calendar date) {
		this.date = date;
	}

	@Override
	public void resolvePages() {
		if (date == null) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			CreationDateAvailableInverseMessage message = new CreationDateAvailableInverseMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
