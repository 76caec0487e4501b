package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.TextRegexInverseMessage;

/**
 * Passes when no page text, after the whitespace handling, matches the regular expression. Pages
 * that do not match leave remainingPages; taken together, the texts of the pages are tested once.
 */
public class TextRegexInverseValidator extends TextCheck {

    private PageScanFlag pageFilter;

    /**
     * The page texts in the order given. When the pages are taken together, they are tested once in
     * verify.
     */
    private StringBuffer pagesText = new StringBuffer();

    public TextRegexInverseValidator(String regex, PageScanFlag pageFilter) {
        super(regex, pageFilter);
        this.pageFilter = pageFilter;
    }

    /**
     * @param pageNumber the 0-based index of the page.
     */
    @Override
    public void setNamedPage(String pageText, int pageNumber) {
        if (pageFilter == PageScanFlag.MATCH_ON_CONCATENATED_PAGES) {
            pagesText.append(pageText);
        } else if (!whitespaceProcessing.process(pageText).matches(text)) {
            removePage(pageNumber);
        }
    }

    @Override
    public void verify(IDocument document) {
        if (pageFilter == PageScanFlag.MATCH_ON_CONCATENATED_PAGES
                && !whitespaceProcessing.process(pagesText.toString()).matches(text)) {
            remainingPages.clear();
        }
        if (!matches()) {
            TextRegexInverseMessage message = new TextRegexInverseMessage(document,
                    remainingPages, text);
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
