/*
 * Asks the document whether a password is its user password: resolvePages hands the test to
 * hasUserPassword and passes on true, and verify otherwise throws a message built from the
 * document and the tried password.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.DocumentUserPasswordMessage;

/**
 * Passes when the given password is the user password of the document.
 */
public class DocumentUserPassword extends AbstractCheck {

	private IDocument document;
	private String password;

	public DocumentUserPassword(IDocument document, String password) {
		this.document = document;
		this.password = password;
	}

	@Override
	public void resolvePages() {
		// The test belongs to IDocument; this class only records the answer.
		if (document.hasUserPassword(password)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			DocumentUserPasswordMessage message = new DocumentUserPasswordMessage(document, password);
			throw new ObteToValidationException(message);
		}
	}
}
