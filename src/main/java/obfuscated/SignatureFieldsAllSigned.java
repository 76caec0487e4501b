/*
 * Checks that every signature field in a list is signed and collects the names of unsigned ones
 * for the failure message. resolvePages fills the name list and clears allSigned. verify must run
 * afterwards because it passes those names to the message. An empty list passes.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.SignatureFieldsAllSignedMessage;

import java.util.List;
import java.util.Vector;

public class SignatureFieldsAllSigned extends AbstractCheck {

	private List signatureFields;
	private boolean allSigned = true;
	private Vector unsignedFieldNames;

	public SignatureFieldsAllSigned(List signatureFields) {
		this.signatureFields = signatureFields;
		this.unsignedFieldNames = new Vector();
	}

	@Override
	public void resolvePages() {
		// Every unsigned field is recorded, not just the first: if A is signed and B and C are
		// not, the names are B, C.
		for (SignatureField signatureField : (List<SignatureField>) signatureFields) {
			if (! signatureField.isSigned()) {
				allSigned = false;
				String fieldName = signatureField.getFieldName();
				unsignedFieldNames.add(fieldName);
			}
		}
		if (allSigned)
			markPassed();
	}

	@Override
	public void verify(IDocument document) {
		if (! matches()) {
			IPDFUnitMessage message = new SignatureFieldsAllSignedMessage(document, unsignedFieldNames);
			throw new ObteToValidationException(message);
		}
	}

}
