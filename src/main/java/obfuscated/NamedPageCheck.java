package obfuscated;

/**
 * Receives page names paired with their actual page numbers in the document.
 */
public interface NamedPageCheck extends PageCheck {

	/**
	 * Specifies a named page.
	 * 
	 * @param text
	 *            the name of the page.
	 * @param pageNumber
	 *            the actual page number in the document.
	 */
	void setNamedPage(String text, int pageNumber);

}
