/*
 * Checks whether the document's high-quality print permission equals an expected flag.
 * resolvePages reads the flag and marks the check passed on a match. verify then throws a
 * validation exception naming PRINT_IN_HIGHQUALITY with the expected and actual values.
 */
package obfuscated;

import com.obteto.AccessPermission;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IAccessPermission;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.AccessPermissionMessage;

public class PermissionPrintHighQuality extends AbstractCheck {
	private IAccessPermission permissions;
	private boolean expected;
	private boolean actual;

	public PermissionPrintHighQuality(IAccessPermission permissions, boolean expected) {
		this.permissions = permissions;
		this.expected = expected;
	}

	@Override
	public void resolvePages() {
		// This is the only place actual is assigned. If verify runs before this, the message
		// reports actual as false, the field's default.
		this.actual = permissions.canPrintInHighQuality();
		if (actual == expected) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			AccessPermissionMessage m = new AccessPermissionMessage(document,
					AccessPermission.PRINT_IN_HIGHQUALITY.name(), expected,
					actual);
			throw new ObteToValidationException(m);
		}
	}

}
