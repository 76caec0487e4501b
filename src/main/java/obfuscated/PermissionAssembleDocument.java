/*
 * Compares the document's permission to assemble pages with a wanted value: resolvePages reads it
 * once and marks the check passed on equality, and verify builds its failure from both values.
 */
package obfuscated;

import com.obteto.AccessPermission;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IAccessPermission;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.AccessPermissionMessage;

/**
 * Passes when the permission to assemble the document has the expected value.
 */
public class PermissionAssembleDocument extends AbstractCheck {
	private IAccessPermission permissions;
	private boolean expected;
	private boolean actual;

	public PermissionAssembleDocument(IAccessPermission permissions, boolean expected) {
		this.permissions = permissions;
		this.expected = expected;
	}

	@Override
	public void resolvePages() {
		// Must run before verify, because actual otherwise still holds the default false, and that
		// is what the message would report.
		this.actual = permissions.canAssembleDocument();
		if (actual == expected) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			AccessPermissionMessage m = new AccessPermissionMessage(document,
					AccessPermission.ASSEMBLE_DOCUMENT.name(), expected, actual);
			throw new ObteToValidationException(m);
		}
	}

}
