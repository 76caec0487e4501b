package obfuscated;

/**
 * Interface that describes methods to set page numbers.
 * 
 *
 */
public interface PageNumberSetter extends PageCheck {
    /**
     * Adds a page number to an implementation specific location.
     * 
     * @param pageNumber the page number to set.
     */
    void setPageNumber(int pageNumber);
}
