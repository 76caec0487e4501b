package obfuscated;

/**
 * This interface supports the general assertion process.
 * 
 *
 */
public interface PageCollector {

    /**
     * Resolves the page numbers; the use of the result is implementation
     * specific.
     */
    void resolvePages();

}
