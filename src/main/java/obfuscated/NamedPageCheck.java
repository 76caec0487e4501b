package obfuscated;

/**
 * Receives the text of each page paired with its actual page number in the document.
 */
public interface NamedPageCheck extends PageCheck {

	/**
	 * Specifies the text of a page.
	 * 
	 * @param text
	 *            the text of the page.
	 * @param pageNumber
	 *            the actual page number in the document.
	 */
	void setPageText(String text, int pageNumber);

}
