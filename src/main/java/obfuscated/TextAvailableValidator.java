package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.TextAvailableMessage;

/**
 * Passes when a page holds more than whitespace: one page, or every page. Taken together, the pages
 * hold text exactly when one of them does, so that scope is decided page by page as well.
 */
public class TextAvailableValidator extends TextCheck {

    public TextAvailableValidator(PageScanFlag pageFilter) {
        super(null, pageFilter);
    }

    /**
     * @param pageNumber the 0-based index of the page.
     */
    @Override
    public void setPageText(String pageText, int pageNumber) {
        if (whitespaceProcessing.process(pageText).length() > 0) {
            removePage(pageNumber);
            markFound();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            TextAvailableMessage message = new TextAvailableMessage(document,
                    remainingPages);
            throw new ObteToValidationException(message);
        }
    }
}
