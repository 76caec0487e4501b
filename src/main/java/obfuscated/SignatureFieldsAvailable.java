/*
 * Passes when the list of signature fields is non-empty, whatever the signing state of its
 * entries. verify throws a message that names only the document when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.SignatureFieldsAvailableMessage;

import java.util.List;

public class SignatureFieldsAvailable extends AbstractCheck {

	private List signatureFields;

	public SignatureFieldsAvailable(List signatureFields) {
		this.signatureFields = signatureFields;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// Only presence counts here. One unsigned field is enough.
		if (!signatureFields.isEmpty()) {
			markPassed();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new SignatureFieldsAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}

}
