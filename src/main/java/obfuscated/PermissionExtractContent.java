/*
 * Tests whether extracting content is allowed exactly as wanted; the value read in resolvePages is
 * kept in a field so that verify can name it in its error.
 */
package obfuscated;

import com.obteto.AccessPermission;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IAccessPermission;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.AccessPermissionMessage;

/**
 * Passes when the permission to extract content has the expected value.
 */
public class PermissionExtractContent extends AbstractCheck {
	private IAccessPermission permissions;
	private boolean expected;
	private boolean actual;

	public PermissionExtractContent(IAccessPermission permissions, boolean expected) {
		this.permissions = permissions;
		this.expected = expected;
	}

	@Override
	public void resolvePages() {
		this.actual = permissions.canExtractContent();
		// With expected false and a document that allows extraction, actual is true, so the check
		// is not marked passed.
		if (actual == expected) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			AccessPermissionMessage m = new AccessPermissionMessage(document,
					AccessPermission.EXTRACT_CONTENT.name(), expected, actual);
			throw new ObteToValidationException(m);
		}
	}

}
