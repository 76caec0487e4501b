/*
 * Mirrors the missing-date check: resolvePages passes when the given date is non-null, whatever
 * its value, and verify otherwise throws an ObteToValidationException carrying the document.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CreationDateAvailableMessage;

import java.util.Calendar;

/**
 * Passes when the document has a creation date.
 */
public class CreationDateAvailable extends AbstractCheck {

	private Calendar date;

	public CreationDateAvailable(Calendar date) {
		this.date = date;
	}

	/**
	 * This is the only place that calls markPassed, so it must run before verify.
	 */
	@Override
	public void resolvePages() {
		if (date != null) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			CreationDateAvailableMessage message = new CreationDateAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
