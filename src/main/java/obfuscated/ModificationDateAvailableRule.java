/*
 * Passes when a modification date was handed in at construction, whatever its value; resolvePages
 * tests it for null, and verify, called afterwards, throws a message naming the document when
 * matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.ModificationDateAvailableMessage;

import java.util.Calendar;

/**
 * Passes when the document has a modification date.
 */
public class ModificationDateAvailableRule extends AbstractCheck {

	private Calendar date;

	public ModificationDateAvailableRule(Calendar date) {
		this.date = date;
	}

	@Override
	public void resolvePages() {
		if (date != null) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			ModificationDateAvailableMessage message = new ModificationDateAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
