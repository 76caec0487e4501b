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
     * @param name is the identifier the text will be stored under.
     * @param text is the raw collected text block.
     */
    void addRegionText(int pageNumber, String name, String text);
}
