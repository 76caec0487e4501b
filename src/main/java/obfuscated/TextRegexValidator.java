package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.TextRegexMessage;

/**
 * Passes when the whole text, after the whitespace handling, matches the regular expression: on one
 * page, on every page, or the texts of the pages taken together.
 */
public class TextRegexValidator extends TextCheck {

    private PageScanFlag pageFilter;

    /**
     * The page texts in the order given. When the pages are taken together, they are tested once in
     * verify.
     */
    private StringBuffer pagesText = new StringBuffer();

    public TextRegexValidator(String regex, PageScanFlag pageFilter) {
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
        } else if (whitespaceProcessing.process(pageText).matches(text)) {
            removePage(pageNumber);
            markFound();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (pageFilter == PageScanFlag.MATCH_ON_CONCATENATED_PAGES
                && whitespaceProcessing.process(pagesText.toString()).matches(text)) {
            markFound();
        }
        if (!matches()) {
            TextRegexMessage message = new TextRegexMessage(document,
                    remainingPages, text);
            throw new ObteToValidationException(message);
        }
    }
}
