package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.DocumentSignedByMessage;

import java.util.List;

/**
 * Passes when any signed signature field of the document names the given signer. The expected
 * name is trimmed, the comparison is exact.
 */
public class DocumentSignedBy extends AbstractCheck {

	private IDocument document;
	private String expectedSigner;
	private String actualSigners = "";

	public DocumentSignedBy(IDocument document, String signer) {
		this.document = document;
		this.expectedSigner = signer.trim();
	}

	@Override
	public void resolvePages() {
		List signatureFields = document.getSignatureFields();
		for (SignatureField signatureField : (List<SignatureField>) signatureFields) {
			// The signer name of an unsigned field cannot be read, so such fields are skipped.
			if (!signatureField.isSigned()) {
				continue;
			}
			String signerName = signatureField.getSignerName();
			if (actualSigners.length() > 0) {
				actualSigners += ", ";
			}
			actualSigners += signerName;
			if (expectedSigner.equals(signerName)) {
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			DocumentSignedByMessage message = new DocumentSignedByMessage(document, actualSigners,
					expectedSigner);
			throw new ObteToValidationException(message);
		}
	}
}
