package obfuscated;

import com.obteto.filter.page.PageScanFlag;

/**
 * Base for page filter implementations.
 *  
 */
public abstract class AbstractPageFilter extends PageValidator2 implements
		PageCollector {

	/**
	 * Adds no state of its own; the selection goes straight to PageValidator2.
	 */
	public AbstractPageFilter(PageScanFlag filter) {
		super(filter);
	}
}
