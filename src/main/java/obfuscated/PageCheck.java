package obfuscated;

import com.obteto.internal.util.PageNumberList;

/**
 * You may use this interface to define a call for specifying page numbers. The
 * effective page number object is set by the call to setPageNumbers. The
 * implementation of isAllPages has to return what is most suitable for the
 * check.
 */
public interface PageCheck extends Check {
	/**
	 * Supplies the pages the check applies to; isAllPages reports the check's own choice.
	 */
	public void setPageNumbers(PageNumberList pageNumbers);

	public boolean isAllPages();
}
