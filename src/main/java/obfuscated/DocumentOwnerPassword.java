/*
 * Asks the document whether a password is its owner password: resolvePages hands the test to
 * hasOwnerPassword and marks a pass on true, and verify otherwise throws a message built from the
 * document and the tried password.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.DocumentOwnerPasswordMessage;

/**
 * Passes when the given password is the owner password of the document.
 */
public class DocumentOwnerPassword extends AbstractCheck {

	private IDocument document;
	private String password;

	public DocumentOwnerPassword(IDocument document, String password) {
		this.document = document;
		this.password = password;
	}

	@Override
	public void resolvePages() {
		// The test itself belongs to IDocument; this class only records its result.
		if (document.hasOwnerPassword(password)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			DocumentOwnerPasswordMessage message = new DocumentOwnerPasswordMessage(document, password);
			throw new ObteToValidationException(message);
		}
	}
}
