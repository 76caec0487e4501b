package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextContainingInverseMessage;

/**
 * Passes when no page contains the forbidden text under the whitespace handling. Pages that do
 * not contain it leave remainingPages; taken together, the texts of the pages are tested once.
 */
public class TextContainingInverseValidator extends PageTextCheck {

    public TextContainingInverseValidator(String text, WhitespaceProcessing whitespaceProcessing,
            PageScanFlag pageFilter) {
        super(text, whitespaceProcessing, pageFilter);
    }

    @Override
    protected boolean holds(String pageText) {
        return !TextMatchers.contains(pageText, text, whitespaceProcessing);
    }

    @Override
    protected IPDFUnitMessage failureMessage(IDocument document) {
        return new TextContainingInverseMessage(document, remainingPages, text);
    }

    /**
     * Passes only when no offending page is left, whatever the scan flag.
     */
    @Override
    public boolean matches() {
        return remainingPages.isEmpty();
    }
}
