/*
 * Compares the access permissions of two documents. resolvePages marks the check passed when the
 * two getValue results are equal under ==. verify then throws a validation error naming the given
 * file and the first document if they were not.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IAccessPermission;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareAccessPermissionMessage;

public class AccessPermissionCheck extends AbstractCheck {

	private IDocument document;
	private IDocument secondDocument;

	public AccessPermissionCheck(IDocument document, IDocument secondDocument) {
		this.document = document;
		this.secondDocument = secondDocument;
	}

	@Override
    public void resolvePages() {
		IAccessPermission accessPermission = document.getAccessPermission();
		IAccessPermission secondAccessPermission = secondDocument
				.getAccessPermission();
		if (accessPermission.getValue() == secondAccessPermission.getValue()) {
			markPassed();
		}
	}

	@Override
    public void verify(IDocument file) {
		// Calling verify before resolvePages always throws, because the flag is still false.
		if (!matches()) {
			CompareAccessPermissionMessage ma = new CompareAccessPermissionMessage(
					file, document);
			throw new ObteToValidationException(ma);
		}
	}

}
