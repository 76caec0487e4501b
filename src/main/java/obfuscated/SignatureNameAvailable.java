/*
 * Checks that a signature field was found for a given name by comparing the field passed in with
 * the shared NO_SIGNATURE_FIELD constant. The field arrives already resolved, so this class only
 * tests the result. verify reports the searched name when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.Constants;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.SignatureNameAvailableMessage;

public class SignatureNameAvailable extends AbstractCheck {

	private String signatureName;
	private SignatureField signatureField;

	public SignatureNameAvailable(SignatureField signatureField,
			String signatureName) {
		this.signatureField = signatureField;
		this.signatureName = signatureName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// the placeholder constant stands for a signature that was not found
		if (signatureField == Constants.NO_SIGNATURE_FIELD) {
			// Returning here without markPassed is the only failing path. The comparison uses
			// identity, so only that very constant object fails.
			return;
		}
		markPassed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new SignatureNameAvailableMessage(document,
					signatureName);
			throw new ObteToValidationException(message);
		}
	}

}
