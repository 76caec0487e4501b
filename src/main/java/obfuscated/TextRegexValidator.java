package obfuscated;

import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TextRegexMessage;

/**
 * Passes when the whole text, after the whitespace handling, matches the regular expression: on one
 * page, on every page, or the texts of the pages taken together.
 */
public class TextRegexValidator extends PageTextCheck {

    public TextRegexValidator(String regex, PageScanFlag pageFilter) {
        super(regex, pageFilter);
    }

    @Override
    protected boolean holds(String pageText) {
        return whitespaceProcessing.process(pageText).matches(text);
    }

    @Override
    protected IPDFUnitMessage failureMessage(IDocument document) {
        return new TextRegexMessage(document, remainingPages, text);
    }
}
