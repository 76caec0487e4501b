package obfuscated;

/**
 * Interface that describes methods to set pages.
 * 
 *
 */
public interface ResolvableCheck extends Check {
    /**
     * Resolves by means of an implementation specific action the page numbers.
     */
    void resolvePages();
}
