package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.TextAvailableInverseMessage;

/**
 * Passes when no page holds more than whitespace, whatever the scan flag. Pages without text leave
 * remainingPages, so the message lists the pages that hold text.
 */
public class TextAvailableInverseValidator extends TextCheck {

    public TextAvailableInverseValidator(PageScanFlag pageFilter) {
        super(null, pageFilter);
    }

    /**
     * @param pageNumber the 0-based index of the page.
     */
    @Override
    public void setPageText(String pageText, int pageNumber) {
        if (whitespaceProcessing.process(pageText).length() == 0) {
            removePage(pageNumber);
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            TextAvailableInverseMessage message = new TextAvailableInverseMessage(
                    document, remainingPages);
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
