package com.obteto;

import com.obteto.filter.page.AnyPage;
import com.obteto.filter.page.EveryPage;

import obfuscated.Generated;

/**
 * Page selections used as defaults: a check passes when it holds on any page, or only when it
 * holds on every page.
 */
@Generated
public final class Constants {

	public static final AnyPage ON_ANY_PAGE = AnyPage.getPreparedInstance();

	public static final EveryPage ON_EVERY_PAGE = EveryPage.getInstance();

	private Constants() {
	}
}
