package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextContainingMessage;

/**
 * Passes when the text contains the expected text under the whitespace handling: on one page, on
 * every page, or in the texts of the pages taken together.
 */
public class TextContainingValidator extends PageTextCheck {

    public TextContainingValidator(String text, WhitespaceProcessing whitespaceProcessing,
            PageScanFlag pageFilter) {
        super(text, whitespaceProcessing, pageFilter);
    }

    @Override
    protected boolean holds(String pageText) {
        return TextMatchers.contains(pageText, text, whitespaceProcessing);
    }

    @Override
    protected IPDFUnitMessage failureMessage(IDocument document) {
        return new TextContainingMessage(document, remainingPages, lastText, text);
    }
}
