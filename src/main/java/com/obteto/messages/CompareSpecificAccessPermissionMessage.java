package com.obteto.messages;

import com.obteto.AccessPermission;
import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareSpecificAccessPermissionMessage extends
TwoDocumentsMessage {

	public CompareSpecificAccessPermissionMessage(final IDocument a,
			final IDocument b, final AccessPermission permission) {
		super(CompareSpecificAccessPermissionMessage.class, a, b);
		addParam(permission.name());
	}

}
