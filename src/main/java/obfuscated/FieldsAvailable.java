/*
 * Passes when the multimap of form fields holds at least one mapping. verify throws a message that
 * names only the document when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldsAvailableMessage;
import com.obteto.messages.IPDFUnitMessage;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

public class FieldsAvailable extends AbstractCheck {

	private ArrayListValuedHashMap fields;

	public FieldsAvailable(ArrayListValuedHashMap fields) {
		this.fields = fields;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// size() of this multimap counts every value under every key, but any non-zero total
		// passes.
		if (fields.size() != 0)
			markPassed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new FieldsAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}

}
