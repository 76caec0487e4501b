package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.IPDFUnitMessage;

/**
 * Base of the text checks that test a rule on each page's text, or, for a range of pages, once on
 * the texts of the pages taken together. A page on which the rule holds leaves remainingPages.
 */
public abstract class PageTextCheck extends TextCheck {

    /**
     * The page texts in the order given. When the pages are taken together, they are tested once in
     * verify.
     */
    private StringBuffer pagesText = new StringBuffer();

    /**
     * The text shown in the failure message: the last page text on which the rule did not hold, or
     * the texts of the pages taken together.
     */
    protected String lastText;

    public PageTextCheck(String text, WhitespaceProcessing whitespaceProcessing,
            PageScanFlag pageFilter) {
        super(text, whitespaceProcessing, pageFilter);
    }

    public PageTextCheck(String text, PageScanFlag pageFilter) {
        super(text, pageFilter);
    }

    /**
     * @return whether the rule of this check holds on the text.
     */
    protected abstract boolean holds(String pageText);

    protected abstract IPDFUnitMessage failureMessage(IDocument document);

    /**
     * @param pageNumber the 0-based index of the page.
     */
    @Override
    public void setPageText(String pageText, int pageNumber) {
        if (pageScanFlag == PageScanFlag.MATCH_ON_CONCATENATED_PAGES) {
            pagesText.append(pageText);
        } else if (holds(pageText)) {
            removePage(pageNumber);
            markFound();
        } else {
            lastText = pageText;
        }
    }

    @Override
    public void verify(IDocument document) {
        if (pageScanFlag == PageScanFlag.MATCH_ON_CONCATENATED_PAGES) {
            lastText = pagesText.toString();
            if (holds(lastText)) {
                remainingPages.clear();
                markFound();
            }
        }
        if (!matches()) {
            throw new ObteToValidationException(failureMessage(document));
        }
    }
}
