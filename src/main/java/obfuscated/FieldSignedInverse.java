/*
 * The mirror of the signed-field check: it passes only when the given signature field is not
 * signed. resolvePages sets the passed mark, and verify throws ObteToValidationException naming
 * the field when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.FieldSignedInverseMessage;

public class FieldSignedInverse extends AbstractCheck {

	private SignatureField field;

	public FieldSignedInverse(SignatureField field) {
		this.field = field;
	}

	@Override
	public void resolvePages() {
		if (!field.isSigned()) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			String fieldName = field.getFieldName();
			FieldSignedInverseMessage message = new FieldSignedInverseMessage(document, fieldName);
			throw new ObteToValidationException(message);
		}
	}
}
