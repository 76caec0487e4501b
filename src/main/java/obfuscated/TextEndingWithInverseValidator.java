package obfuscated;

import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextEndingWithInverseMessage;

/**
 * Passes when no page ends with the forbidden text. Pages that do not end with it leave
 * remainingPages; taken together, the texts of the pages are tested once.
 */
public class TextEndingWithInverseValidator extends PageTextCheck {

    public TextEndingWithInverseValidator(String text, PageScanFlag pageFilter) {
        super(text, pageFilter);
    }

    @Override
    protected boolean holds(String pageText) {
        return !TextMatchers.endsWith(pageText, text, whitespaceProcessing);
    }

    @Override
    protected IPDFUnitMessage failureMessage(IDocument document) {
        return new TextEndingWithInverseMessage(document, remainingPages, text);
    }

    /**
     * Passes only when no offending page is left, whatever the scan flag.
     */
    @Override
    public boolean matches() {
        return remainingPages.isEmpty();
    }
}
