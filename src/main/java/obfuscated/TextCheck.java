package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.page.PageScanFlag;

/**
 * Abstract superclass for page checks that deal with text
 */
public abstract class TextCheck extends AbstractPageCheck implements
        NamedPageCheck {

    protected String text;
    protected WhitespaceProcessing whitespaceProcessing;

    /**
     * Subclasses pass the page filter up first; the text and whitespace mode are kept exactly as
     * given.
     */
    public TextCheck(String text, WhitespaceProcessing whitespaceProcessing,
                     PageScanFlag pageFilter) {

        super(pageFilter);
        this.text = text;
        this.whitespaceProcessing = whitespaceProcessing;
    }

    /**
     * Creates a text check with default whitespace processing
     */
    public TextCheck(String text, PageScanFlag pageFilter) {

        // Whitespace handling defaults to NORMALIZE.
        this(text, WhitespaceProcessing.NORMALIZE, pageFilter);
    }

    /**
     * The texts of the pages of a range are taken together, so one match of the joined text
     * decides.
     */
    @Override
    public boolean isAllPages() {
        return pageScanFlag == PageScanFlag.MATCH_ON_EVERY_PAGE;
    }
}
