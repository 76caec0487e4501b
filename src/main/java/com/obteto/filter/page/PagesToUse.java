package com.obteto.filter.page;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

@Generated
public abstract class PagesToUse {

	public abstract PageNumberList getPageNumbersInEffect(
			IDocument document);

	protected PagesToUse() {
		// only for subclasses
	}

	/**
	 * @param pages
	 *            The page numbers.
	 */
	@Guarded
	public static final PagesToUse getPages(final int... pages) {
		GuardAspect.getInstance().checkPagesArguments(pages);
		return new IndividualPages(pages);
	}

	/**
	 * @param page
	 *            The page number.
	 */
	@Guarded
	public static PagesToUse getPage(final int page) {
		GuardAspect.getInstance().checkPageArgument(page);
		return getPages(page);
	}

	/**
	 * Returns an open-ended range beginning with the specified
	 * page.&nbsp;Typically predecessor of
	 * {@link PagesFromTo#to(int) to(int)}.
	 * 
	 * <pre>
	 * spanningFrom(3).to(9);
	 * </pre> 
	 * <p/>
	 * <b>Page numbers always start with 1.</b>
	 * 
	 * @param page Must be greater than or equal to 1.
	 */
	@Guarded
	public static PagesFromTo spanningFrom(final int page) {
		GuardAspect.getInstance().checkPageArgument(page);
		return new PagesFromTo(page);
	}
}
