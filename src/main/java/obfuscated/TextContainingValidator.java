package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.TextContainingMessage;

/**
 * Passes when the text contains the expected text under the whitespace handling: on one page, on
 * every page, or in the texts of the pages taken together.
 */
public class TextContainingValidator extends TextCheck {

    private PageScanFlag pageFilter;

    /**
     * The page texts in the order given. When the pages are taken together, they are tested once in
     * verify.
     */
    private StringBuffer pagesText = new StringBuffer();

    /**
     * The text shown in the failure message: the last page text that did not match, or the texts of
     * the pages taken together.
     */
    private String lastText;

    public TextContainingValidator(String text, WhitespaceProcessing whitespaceProcessing,
            PageScanFlag pageFilter) {
        super(text, whitespaceProcessing, pageFilter);
        this.pageFilter = pageFilter;
    }

    /**
     * @param pageNumber the 0-based index of the page.
     */
    @Override
    public void setNamedPage(String pageText, int pageNumber) {
        if (pageFilter == PageScanFlag.MATCH_ON_CONCATENATED_PAGES) {
            pagesText.append(pageText);
        } else if (TextMatchers.contains(pageText, text, whitespaceProcessing)) {
            removePage(pageNumber);
            markFound();
        } else {
            lastText = pageText;
        }
    }

    @Override
    public void verify(IDocument document) {
        if (pageFilter == PageScanFlag.MATCH_ON_CONCATENATED_PAGES) {
            lastText = pagesText.toString();
            if (TextMatchers.contains(lastText, text, whitespaceProcessing)) {
                markFound();
            }
        }
        if (!matches()) {
            TextContainingMessage message = new TextContainingMessage(document,
                    remainingPages, lastText, text);
            throw new ObteToValidationException(message);
        }
    }
}
