package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.TextEndingWithInverseMessage;

/**
 * Passes when no page ends with the forbidden text. Pages that do not end with it leave
 * remainingPages; taken together, the texts of the pages are tested once.
 */
public class TextEndingWithInverseValidator extends TextCheck {

    private PageScanFlag pageFilter;

    /**
     * The page texts in the order given. When the pages are taken together, they are tested once in
     * verify.
     */
    private StringBuffer pagesText = new StringBuffer();

    public TextEndingWithInverseValidator(String text, PageScanFlag pageFilter) {
        super(text, pageFilter);
        this.pageFilter = pageFilter;
    }

    /**
     * @param pageNumber the 0-based index of the page.
     */
    @Override
    public void setNamedPage(String pageText, int pageNumber) {
        if (pageFilter == PageScanFlag.MATCH_ON_CONCATENATED_PAGES) {
            pagesText.append(pageText);
        } else if (!TextMatchers.endsWith(pageText, text, whitespaceProcessing)) {
            removePage(pageNumber);
        }
    }

    @Override
    public void verify(IDocument document) {
        if (pageFilter == PageScanFlag.MATCH_ON_CONCATENATED_PAGES
                && !TextMatchers.endsWith(pagesText.toString(), text, whitespaceProcessing)) {
            remainingPages.clear();
        }
        if (!matches()) {
            TextEndingWithInverseMessage message = new TextEndingWithInverseMessage(
                    document, remainingPages, text);
            throw new ObteToValidationException(message);
        }
    }

    /**
     * Passes only when no offending page is left, whatever the scan flag.
     */
    @Override
    public boolean matches() {
        return remainingPages.isEmpty();
    }
}
