package obfuscated;

import com.obteto.internal.spi.IDocument;

/**
 * This interface supports the general assertion process.
 * 
 *
 */
public interface DocumentVerifier {

    /**
     * Resolves the page numbers to check.
     */
    void resolvePages();

    /**
     * Verifies the given document.
     */
    void verify(IDocument doc);

}
