package com.obteto.validators;

import obfuscated.Generated;

/**
 * Holds the pages chosen by the deprecated
 * {@link DocumentValidator#asRenderedPage(com.obteto.filter.page.PagesToUse)}.
 */
@Generated
public final class RenderedPageValidator extends AbstractPageValidator {

	protected RenderedPageValidator(DocumentValidator parentValidator) {
		super(parentValidator);
	}
}
