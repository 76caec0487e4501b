package obfuscated;

/**
 * Interface method for resolving the pages.
 * 
 *
 */
public interface PageListResolver extends PageCheck {
    
    /**
     * Initiates the page resolution process.
     */
    void resolvePages();

}
