package com.obteto;

import obfuscated.Generated;

/**
 * The access permissions of an encrypted PDF. Each one covers the permission bits that decide it.
 */
@Generated
public enum AccessPermission {

	PRINT_IN_HIGHQUALITY(4 | 2048),

	PRINT_DEGRADED_ONLY(4 | 2048),

	MODIFY_CONTENT(8),

	EXTRACT_CONTENT(16),

	MODIFY_ANNOTATIONS(32),

	FILL_IN_FIELDS(256),

	ALLOW_SCREENREADERS(512),

	ASSEMBLE_DOCUMENT(1024);

	private final int mask;

	private AccessPermission(int mask) {
		this.mask = mask;
	}

	/**
	 * @return only the bits of the given permission value that belong to this permission.
	 */
	public int getMaskedValue(int permissionBits) {
		return permissionBits & mask;
	}
}
