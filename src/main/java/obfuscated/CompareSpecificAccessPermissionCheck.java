/*
 * Compares one access-permission setting between two documents. resolvePages reads each document's
 * permission value as an int and passes both through the chosen AccessPermission's getMaskedValue.
 * It marks the check passed when the two results are equal. verify throws a validation error
 * naming that permission.
 */
package obfuscated;

import com.obteto.AccessPermission;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IAccessPermission;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareSpecificAccessPermissionMessage;

/**
 * <code>CompareSpecificAccessPermissionCheck</code> determines whether both
 * documents have the same setting for the given permission(s).
 */
public class CompareSpecificAccessPermissionCheck extends AbstractCheck {

	private IDocument sourceDocument;
	private IDocument targetDocument;
	private AccessPermission permission;

	public CompareSpecificAccessPermissionCheck(IDocument sourceDocument,
			IDocument targetDocument, AccessPermission permission) {
		this.sourceDocument = sourceDocument;
		this.targetDocument = targetDocument;
		this.permission = permission;
	}

	@Override
	public void resolvePages() {
		IAccessPermission sourcePermission = sourceDocument.getAccessPermission();
		IAccessPermission targetPermission = targetDocument.getAccessPermission();

		int sourcePermissionValue = sourcePermission.getValue();
		int targetPermissionValue = targetPermission.getValue();

		// The raw values may differ, because only what getMaskedValue returns for each is
		// compared. The outcome therefore depends on the permission given to the constructor.
		int maskedSourceValue = this.permission
				.getMaskedValue(sourcePermissionValue);
		int maskedTargetValue = this.permission
				.getMaskedValue(targetPermissionValue);

		if (maskedSourceValue == maskedTargetValue) {
			this.markPassed();
		}

	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			// The message names the permission but not the two values, which live only as locals
			// in resolvePages.
			CompareSpecificAccessPermissionMessage msg = new CompareSpecificAccessPermissionMessage(
					document, sourceDocument, this.permission);
			throw new ObteToValidationException(msg);
		}

	}
}
