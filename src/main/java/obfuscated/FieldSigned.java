/*
 * Passes when the given signature field is signed. resolvePages sets the passed mark only in that
 * case, and verify turns a false matches() into an ObteToValidationException whose message names
 * the field.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.FieldSignedMessage;

public class FieldSigned extends AbstractCheck {

	private SignatureField field;

	public FieldSigned(SignatureField signature) {
		this.field = signature;
	}

	@Override
	public void resolvePages() {
		if (field.isSigned()) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			String fieldName = field.getFieldName();
			FieldSignedMessage message = new FieldSignedMessage(document, fieldName);
			throw new ObteToValidationException(message);
		}
	}
}
