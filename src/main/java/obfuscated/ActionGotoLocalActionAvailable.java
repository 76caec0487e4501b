/*
 * Passes when the action list handed to the constructor has at least one entry. verify throws a
 * validation error that names only the document when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.ActionGotoLocalActionAvailableMessage;
import com.obteto.messages.IPDFUnitMessage;

import java.util.List;

public class ActionGotoLocalActionAvailable extends AbstractCheck {

	private List actions;

	public ActionGotoLocalActionAvailable(List actions) {
		this.actions = actions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// An empty list is never marked passed, so the check cannot match.
		if (!actions.isEmpty()) {
			markPassed();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message =
				new ActionGotoLocalActionAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}

}
