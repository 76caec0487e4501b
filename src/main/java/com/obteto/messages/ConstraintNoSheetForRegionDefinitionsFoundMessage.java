package com.obteto.messages;

import java.io.File;

import obfuscated.Generated;

@Generated
public class ConstraintNoSheetForRegionDefinitionsFoundMessage extends
AbstractObteToMessage {

	public ConstraintNoSheetForRegionDefinitionsFoundMessage(final File file) {
		super(ConstraintNoSheetForRegionDefinitionsFoundMessage.class);
		addParam(abbreviate(file.getAbsolutePath()));
	}

}
