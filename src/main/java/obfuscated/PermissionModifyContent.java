/*
 * Checks whether the document's modify-content permission equals an expected flag. resolvePages
 * reads the flag and marks the check passed on a match. verify then throws a validation exception
 * naming MODIFY_CONTENT with the expected and actual values.
 */
package obfuscated;

import com.obteto.AccessPermission;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IAccessPermission;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.AccessPermissionMessage;

public class PermissionModifyContent extends AbstractCheck {
	private IAccessPermission permissions;
	private boolean expected;
	private boolean actual;

	public PermissionModifyContent(IAccessPermission permissions, boolean expected) {
		this.permissions = permissions;
		this.expected = expected;
	}

	@Override
	public void resolvePages() {
		// This is the only place actual is assigned. If verify runs before this, the message
		// reports actual as false, the field's default.
		this.actual = permissions.canModifyContent();
		if (actual == expected) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			AccessPermissionMessage m = new AccessPermissionMessage(document,
					AccessPermission.MODIFY_CONTENT.name(), expected, actual);
			throw new ObteToValidationException(m);
		}
	}

}
