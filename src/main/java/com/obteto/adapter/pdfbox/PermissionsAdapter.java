/*
 * Exposes PDFBox access permissions through IAccessPermission, mostly by passing each query
 * straight through. The two print queries split printing into exclusive cases. When printing is
 * allowed, canPrintInHighQuality is true if faithful printing is allowed, and canPrintDegradedOnly
 * is true otherwise. Both are false when printing is not allowed.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.IAccessPermission;

import org.apache.pdfbox.pdmodel.encryption.AccessPermission;

public class PermissionsAdapter implements IAccessPermission {

	private AccessPermission permissions;

	public PermissionsAdapter(AccessPermission permissions) {
		this.permissions = permissions;
	}

	public int getValue() {
		// Returns the permission flags packed into a single int.
		return permissions.getPermissionBytes();
	}

	public boolean canExtractForAccessibility() {
		return permissions.canExtractForAccessibility();
	}

	public boolean canAssembleDocument() {
		return permissions.canAssembleDocument();
	}

	public boolean canExtractContent() {
		return permissions.canExtractContent();
	}

	public boolean canFillInForm() {
		return permissions.canFillInForm();
	}

	public boolean canModifyAnnotations() {
		return permissions.canModifyAnnotations();
	}

	public boolean canModifyContent() {
		// PDFBox names this query canModify.
		return permissions.canModify();
	}

	public boolean canPrintDegradedOnly() {
		// PDFBox's canPrintDegraded reads bit 12, which is set when faithful printing is allowed.
		boolean degraded = !permissions.canPrintFaithful();
		boolean canPrintAtAll = permissions.canPrint();
		if (canPrintAtAll && degraded) {
			return true;
		}
		return false;
	}

	public boolean canPrintInHighQuality() {
		boolean degraded = !permissions.canPrintFaithful();
		boolean canPrintAtAll = permissions.canPrint();
		if (canPrintAtAll && !degraded) {
			return true;
		}
		return false;
	}

	public boolean isOwnerPermission() {
		return permissions.isOwnerPermission();
	}

}
