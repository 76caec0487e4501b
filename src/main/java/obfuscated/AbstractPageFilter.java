package obfuscated;

import com.obteto.filter.page.PageScanFlag;

/**
 * Base for page filter implementations.
 *  
 */
public abstract class AbstractPageFilter extends AbstractPageCheck implements
		PageCollector {

	/**
	 * Adds no state of its own; the selection goes straight to AbstractPageCheck.
	 */
	public AbstractPageFilter(PageScanFlag filter) {
		super(filter);
	}
}
