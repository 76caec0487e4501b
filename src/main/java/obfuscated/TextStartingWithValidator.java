package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextStartingWithMessage;

/**
 * Passes when the text starts with the expected text under the whitespace handling: on one page,
 * on every page, or in the texts of the pages taken together.
 */
public class TextStartingWithValidator extends PageTextCheck {

    public TextStartingWithValidator(String text, PageScanFlag pageFilter) {
        super(text, pageFilter);
    }

    public TextStartingWithValidator(String text, WhitespaceProcessing whitespaceProcessing,
            PageScanFlag pageFilter) {
        super(text, whitespaceProcessing, pageFilter);
    }

    @Override
    protected boolean holds(String pageText) {
        return TextMatchers.startsWith(pageText, text, whitespaceProcessing);
    }

    @Override
    protected IPDFUnitMessage failureMessage(IDocument document) {
        return new TextStartingWithMessage(document, remainingPages, lastText, text);
    }
}
