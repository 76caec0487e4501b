package obfuscated;

import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextStartingWithInverseMessage;

/**
 * Passes when no page starts with the forbidden text. Pages that do not start with it leave
 * remainingPages; taken together, the texts of the pages are tested once.
 */
public class TextStartingWithInverseValidator extends PageTextCheck {

    public TextStartingWithInverseValidator(String text, PageScanFlag pageFilter) {
        super(text, pageFilter);
    }

    @Override
    protected boolean holds(String pageText) {
        return !TextMatchers.startsWith(pageText, text, whitespaceProcessing);
    }

    @Override
    protected IPDFUnitMessage failureMessage(IDocument document) {
        return new TextStartingWithInverseMessage(document, remainingPages, text);
    }

    /**
     * Passes only when no offending page is left, whatever the scan flag.
     */
    @Override
    public boolean matches() {
        return remainingPages.isEmpty();
    }
}
