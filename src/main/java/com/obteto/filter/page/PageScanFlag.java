package com.obteto.filter.page;

import obfuscated.Generated;

/**
 * Whether a page-restricted check must hold on any page, on the text of the pages taken together,
 * or on every page.
 */
@Generated
public enum PageScanFlag {

	MATCH_ON_ANY_PAGE,

	MATCH_ON_CONCATENATED_PAGES,

	MATCH_ON_EVERY_PAGE;
}
