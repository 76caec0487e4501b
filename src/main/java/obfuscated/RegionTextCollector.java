package obfuscated;

/**
 * This interface supports the general assertion process.
 * 
 *
 */
public interface RegionTextCollector extends PageCheck {
    /**
     * Adds text of a page.
     * 
     * @param pageNumber is the number of the page from which the text was
     *            extracted.
     * @param expectedText is the text of the page in the expected document.
     * @param actualText is the text of the page in the actual document.
     */
    void addRegionText(int pageNumber, String expectedText, String actualText);
}
