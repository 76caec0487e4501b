package obfuscated;

import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextRegexInverseMessage;

/**
 * Passes when no page text, after the whitespace handling, matches the regular expression. Pages
 * that do not match leave remainingPages; taken together, the texts of the pages are tested once.
 */
public class TextRegexInverseValidator extends PageTextCheck {

    public TextRegexInverseValidator(String regex, PageScanFlag pageFilter) {
        super(regex, pageFilter);
    }

    @Override
    protected boolean holds(String pageText) {
        return !whitespaceProcessing.process(pageText).matches(text);
    }

    @Override
    protected IPDFUnitMessage failureMessage(IDocument document) {
        return new TextRegexInverseMessage(document, remainingPages, text);
    }

    /**
     * Passes only when no offending page is left, whatever the scan flag.
     */
    @Override
    public boolean matches() {
        return remainingPages.isEmpty();
    }
}
