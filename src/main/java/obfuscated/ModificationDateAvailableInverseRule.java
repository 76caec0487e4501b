/*
 * Passes when the modification date handed in at construction is null; resolvePages makes the
 * test, and verify, called after it, throws a message naming only the document when matches() is
 * false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.ModificationDateAvailableInverseMessage;

import java.util.Calendar;

/**
 * Passes when the document has no modification date.
 */
public class ModificationDateAvailableInverseRule extends AbstractCheck {

	private Calendar date;

	public ModificationDateAvailableInverseRule(Calendar date) {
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
			ModificationDateAvailableInverseMessage message = new ModificationDateAvailableInverseMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
