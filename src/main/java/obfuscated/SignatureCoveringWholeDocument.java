/*
 * Passes when the given signature field reports isCertification(). verify names the field in the
 * message when matches() is false. The field's signed state plays no part in this check.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.SignatureCoveringWholeDocumentMessage;

public class SignatureCoveringWholeDocument extends AbstractCheck {

	private SignatureField field;

	public SignatureCoveringWholeDocument(SignatureField field) {
		this.field = field;
	}

	@Override
	public void resolvePages() {
		if (field.isCertification()) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			String signatureName = field.getFieldName();
			SignatureCoveringWholeDocumentMessage message = new SignatureCoveringWholeDocumentMessage(
					document, signatureName);
			throw new ObteToValidationException(message);
		}
	}
}
