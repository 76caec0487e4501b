/*
 * Passes when the action list handed in has at least one entry. verify throws a message that names
 * only the document when matches() is false. An empty list is never marked passed.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.JavaScriptActionAvailableMessage;

import java.util.List;

public class JavaScriptActionAvailable extends AbstractCheck {

	private List actions;

	public JavaScriptActionAvailable(List actions) {
		this.actions = actions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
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
			IPDFUnitMessage message = new JavaScriptActionAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}

}
