package obfuscated;

import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.util.PageNumberList;

/**
 * Base of the checks that run on pages. Each page that matches leaves remainingPages; a check on
 * every page or on a range of pages passes only when no page remains, a check on any page when one
 * page matched.
 */
public abstract class AbstractPageCheck extends AbstractCheck implements PageListResolver {

	/**
	 * The pages on which nothing matched yet, 1-based.
	 */
	protected PageNumberList remainingPages = new PageNumberList();

	protected PageScanFlag pageScanFlag;

	protected AbstractPageCheck(PageScanFlag pageScanFlag) {
		this.pageScanFlag = pageScanFlag;
	}

	/**
	 * The pages are copied, because the caller keeps removing from its own list.
	 */
	@Override
	public void setPageNumbers(PageNumberList pageNumbers) {
		remainingPages = new PageNumberList(pageNumbers);
	}

	@Override
	public boolean isAllPages() {
		return pageScanFlag != PageScanFlag.MATCH_ON_ANY_PAGE;
	}

	/**
	 * Checks that are fed page by page decide while being fed.
	 */
	@Override
	public void resolvePages() {
	}

	/**
	 * @param pageIndex the 0-based index of the page.
	 */
	protected void removePage(int pageIndex) {
		remainingPages.remove(pageIndex);
	}

	protected void markFound() {
		markPassed();
	}

	@Override
	public boolean matches() {
		if (isAllPages()) {
			return isPassed() && remainingPages.isEmpty();
		}
		return isPassed();
	}
}
