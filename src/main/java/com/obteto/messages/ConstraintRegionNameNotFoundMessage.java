package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class ConstraintRegionNameNotFoundMessage extends
AbstractObteToMessage {

	public ConstraintRegionNameNotFoundMessage(final String region,
			final String regionName) {
		super(ConstraintRegionNameNotFoundMessage.class);
		addParam(region);
		addParam(regionName);
	}

}
