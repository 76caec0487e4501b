package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextEqualsMessage;

/**
 * Passes when the text equals the expected text under the whitespace handling: on one page, on
 * every page, or the texts of the pages taken together.
 */
public class TextEqualsValidator extends PageTextCheck {

    public TextEqualsValidator(String text, WhitespaceProcessing whitespaceProcessing,
            PageScanFlag pageFilter) {
        super(text, whitespaceProcessing, pageFilter);
    }

    @Override
    protected boolean holds(String pageText) {
        return TextMatchers.equalsNormalized(pageText, text, whitespaceProcessing);
    }

    @Override
    protected IPDFUnitMessage failureMessage(IDocument document) {
        return new TextEqualsMessage(document, remainingPages, lastText, text);
    }
}
